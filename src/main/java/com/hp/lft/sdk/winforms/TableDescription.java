package com.hp.lft.sdk.winforms;

/**
 * Description properties of a WinForms Table.<br>
 * <i>Example:</i> <code>new TableDescription.Builder().attachedText("label").build()</code>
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
