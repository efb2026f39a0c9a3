package com.hp.lft.sdk.java;

/**
 * Description of a Java RadioButton, with the properties every Java object has.
 */
public class RadioButtonDescription extends UiObjectBaseDescription {

	public RadioButtonDescription() {
	}

	protected RadioButtonDescription(Init<?> init) {
		super(init);
	}

	protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {

		@Override
		public RadioButtonDescription build() {
			return new RadioButtonDescription(this);
		}
	}

	public static class Builder extends Init<Builder> {

		@Override
		protected Builder self() {
			return this;
		}
	}
}
