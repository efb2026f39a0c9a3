package com.hp.lft.sdk.java;

/**
 * Description of a Java SpinBox, with the properties every Java object has.
 */
public class SpinBoxDescription extends UiObjectBaseDescription {

	public SpinBoxDescription() {
	}

	protected SpinBoxDescription(Init<?> init) {
		super(init);
	}

	protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {

		@Override
		public SpinBoxDescription build() {
			return new SpinBoxDescription(this);
		}
	}

	public static class Builder extends Init<Builder> {

		@Override
		protected Builder self() {
			return this;
		}
	}
}
