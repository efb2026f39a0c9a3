package com.hp.lft.sdk.java;

/**
 * Description of a Java Link, with the properties every Java object has.
 */
public class LinkDescription extends UiObjectBaseDescription {

	public LinkDescription() {
	}

	protected LinkDescription(Init<?> init) {
		super(init);
	}

	protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {

		@Override
		public LinkDescription build() {
			return new LinkDescription(this);
		}
	}

	public static class Builder extends Init<Builder> {

		@Override
		protected Builder self() {
			return this;
		}
	}
}
