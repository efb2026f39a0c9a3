/*
 * Describes a WPF radio button for object identification, built through Builder, whose inherited
 * chained setters return Builder and whose build() passes the finished builder to the copying
 * constructor.
 */
package com.hp.lft.sdk.wpf;

/**
 * Description properties of a WPF RadioButton.<br>
 * <i>Example:</i> <code>new RadioButtonDescription.Builder().objectName("name").build()</code>
 */
public class RadioButtonDescription extends UiObjectBaseDescription {

	public RadioButtonDescription() {
	}

	protected RadioButtonDescription(Init<?> init) {
		super(init);
	}

	protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {

		@Override
		public RadioButtonDescription build() {
			return new RadioButtonDescription(this);
		}
	}

	/**
	 * A Builder for RadioButtonDescription.
	 */
	public static class Builder extends Init<Builder> {

		/**
		 * Lets the inherited setters return Builder rather than Init.
		 */
		@Override
		protected Builder self() {
			return this;
		}
	}
}
