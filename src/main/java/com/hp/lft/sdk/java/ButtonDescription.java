package com.hp.lft.sdk.java;

/**
 * Description of a Java Button, with the properties every Java object has.
 */
public class ButtonDescription extends UiObjectBaseDescription {

	public ButtonDescription() {
	}

	protected ButtonDescription(Init<?> init) {
		super(init);
	}

	protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {

		@Override
		public ButtonDescription build() {
			return new ButtonDescription(this);
		}
	}

	public static class Builder extends Init<Builder> {

		@Override
		protected Builder self() {
			return this;
		}
	}
}
