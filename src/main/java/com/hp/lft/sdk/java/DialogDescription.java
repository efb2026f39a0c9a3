package com.hp.lft.sdk.java;

/**
 * Description of a Java Dialog, with the properties every Java object has.
 */
public class DialogDescription extends UiObjectBaseDescription {

	public DialogDescription() {
	}

	protected DialogDescription(Init<?> init) {
		super(init);
	}

	protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {

		@Override
		public DialogDescription build() {
			return new DialogDescription(this);
		}
	}

	public static class Builder extends Init<Builder> {

		@Override
		protected Builder self() {
			return this;
		}
	}
}
