package com.hp.lft.sdk.wpf;

/**
 * Description properties of a WPF CheckBox.<br>
 * <i>Example:</i> <code>new CheckBoxDescription.Builder().objectName("name").build()</code>
 */
public class CheckBoxDescription extends UiObjectBaseDescription {

	public CheckBoxDescription() {
	}

	protected CheckBoxDescription(Init<?> init) {
		super(init);
	}

	protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {

		@Override
		public CheckBoxDescription build() {
			return new CheckBoxDescription(this);
		}
	}

	/**
	 * A Builder for CheckBoxDescription.
	 */
	public static class Builder extends Init<Builder> {

		@Override
		protected Builder self() {
			return this;
		}
	}
}
