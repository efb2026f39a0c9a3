package com.hp.lft.sdk.java;

/**
 * Description of a Java TabControl, with the properties every Java object has.
 */
public class TabControlDescription extends UiObjectBaseDescription {

	public TabControlDescription() {
	}

	protected TabControlDescription(Init<?> init) {
		super(init);
	}

	protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {

		@Override
		public TabControlDescription build() {
			return new TabControlDescription(this);
		}
	}

	public static class Builder extends Init<Builder> {

		@Override
		protected Builder self() {
			return this;
		}
	}
}
