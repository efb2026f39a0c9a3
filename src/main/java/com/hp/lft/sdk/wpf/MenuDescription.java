package com.hp.lft.sdk.wpf;

/**
 * Description properties of a WPF Menu.<br>
 * <i>Example:</i> <code>new MenuDescription.Builder().objectName("name").build()</code>
 */
public class MenuDescription extends UiObjectBaseDescription {

	public MenuDescription() {
	}

	protected MenuDescription(Init<?> init) {
		super(init);
	}

	protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {

		@Override
		public MenuDescription build() {
			return new MenuDescription(this);
		}
	}

	/**
	 * A Builder for MenuDescription.
	 */
	public static class Builder extends Init<Builder> {

		@Override
		protected Builder self() {
			return this;
		}
	}
}
