package com.hp.lft.sdk.wpf;

/**
 * Description properties of a WPF List.<br>
 * <i>Example:</i> <code>new ListDescription.Builder().objectName("name").build()</code>
 */
public class ListDescription extends UiObjectBaseDescription {

	public ListDescription() {
	}

	protected ListDescription(Init<?> init) {
		super(init);
	}

	protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {

		@Override
		public ListDescription build() {
			return new ListDescription(this);
		}
	}

	/**
	 * A Builder for ListDescription.
	 */
	public static class Builder extends Init<Builder> {

		@Override
		protected Builder self() {
			return this;
		}
	}
}
