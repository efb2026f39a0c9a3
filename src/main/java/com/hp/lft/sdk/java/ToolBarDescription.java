package com.hp.lft.sdk.java;

/**
 * Description of a Java ToolBar, with the properties every Java object has.
 */
public class ToolBarDescription extends UiObjectBaseDescription {

	public ToolBarDescription() {
	}

	protected ToolBarDescription(Init<?> init) {
		super(init);
	}

	protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {

		@Override
		public ToolBarDescription build() {
			return new ToolBarDescription(this);
		}
	}

	public static class Builder extends Init<Builder> {

		@Override
		protected Builder self() {
			return this;
		}
	}
}
