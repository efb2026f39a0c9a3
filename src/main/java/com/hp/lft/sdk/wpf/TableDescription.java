package com.hp.lft.sdk.wpf;

/**
 * Description properties of a WPF Table.<br>
 * <i>Example:</i> <code>new TableDescription.Builder().objectName("name").build()</code>
 */
public class TableDescription extends UiObjectBaseDescription {

	public TableDescription() {
	}

	protected TableDescription(Init<?> init) {
		super(init);
	}

	protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {

		@Override
		public TableDescription build() {
			return new TableDescription(this);
		}
	}

	/**
	 * A Builder for TableDescription.
	 */
	public static class Builder extends Init<Builder> {

		@Override
		protected Builder self() {
			return this;
		}
	}
}
