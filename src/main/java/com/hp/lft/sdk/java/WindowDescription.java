package com.hp.lft.sdk.java;

/**
 * Description of a Java Window, with the properties every Java object has.
 */
public class WindowDescription extends UiObjectBaseDescription {

	public WindowDescription() {
	}

	protected WindowDescription(Init<?> init) {
		super(init);
	}

	protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {

		@Override
		public WindowDescription build() {
			return new WindowDescription(this);
		}
	}

	public static class Builder extends Init<Builder> {

		@Override
		protected Builder self() {
			return this;
		}
	}
}
