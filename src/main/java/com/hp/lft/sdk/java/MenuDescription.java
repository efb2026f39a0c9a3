package com.hp.lft.sdk.java;

/**
 * Description of a Java Menu, with the properties every Java object has.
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

	public static class Builder extends Init<Builder> {

		@Override
		protected Builder self() {
			return this;
		}
	}
}
