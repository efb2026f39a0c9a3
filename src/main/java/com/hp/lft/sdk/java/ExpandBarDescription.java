package com.hp.lft.sdk.java;

/**
 * Description of a Java ExpandBar, with the properties every Java object has.
 */
public class ExpandBarDescription extends UiObjectBaseDescription {

	public ExpandBarDescription() {
	}

	protected ExpandBarDescription(Init<?> init) {
		super(init);
	}

	protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {

		@Override
		public ExpandBarDescription build() {
			return new ExpandBarDescription(this);
		}
	}

	public static class Builder extends Init<Builder> {

		@Override
		protected Builder self() {
			return this;
		}
	}
}
