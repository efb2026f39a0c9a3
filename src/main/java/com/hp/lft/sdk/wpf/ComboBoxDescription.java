package com.hp.lft.sdk.wpf;

/**
 * Description properties of a WPF ComboBox.<br>
 * <i>Example:</i> <code>new ComboBoxDescription.Builder().objectName("name").build()</code>
 */
public class ComboBoxDescription extends UiObjectBaseDescription {

	public ComboBoxDescription() {
	}

	protected ComboBoxDescription(Init<?> init) {
		super(init);
	}

	protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {

		@Override
		public ComboBoxDescription build() {
			return new ComboBoxDescription(this);
		}
	}

	/**
	 * A Builder for ComboBoxDescription.
	 */
	public static class Builder extends Init<Builder> {

		@Override
		protected Builder self() {
			return this;
		}
	}
}
