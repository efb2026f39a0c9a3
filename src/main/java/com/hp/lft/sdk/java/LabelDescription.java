package com.hp.lft.sdk.java;

/**
 * Description of a Java Label, with the properties every Java object has.
 */
public class LabelDescription extends UiObjectBaseDescription {

	public LabelDescription() {
	}

	protected LabelDescription(Init<?> init) {
		super(init);
	}

	protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {

		@Override
		public LabelDescription build() {
			return new LabelDescription(this);
		}
	}

	public static class Builder extends Init<Builder> {

		@Override
		protected Builder self() {
			return this;
		}
	}
}
