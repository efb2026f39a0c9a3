package com.hp.lft.sdk.wpf;

/**
 * Description properties of a WPF TabStrip.<br>
 * <i>Example:</i> <code>new TabStripDescription.Builder().objectName("name").build()</code>
 */
public class TabStripDescription extends UiObjectBaseDescription {

	public TabStripDescription() {
	}

	protected TabStripDescription(Init<?> init) {
		super(init);
	}

	protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {

		@Override
		public TabStripDescription build() {
			return new TabStripDescription(this);
		}
	}

	/**
	 * A Builder for TabStripDescription.
	 */
	public static class Builder extends Init<Builder> {

		@Override
		protected Builder self() {
			return this;
		}
	}
}
