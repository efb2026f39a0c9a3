package com.hp.lft.sdk.java;

/**
 * Description of a Java InternalFrame, with the properties every Java object has.
 */
public class InternalFrameDescription extends UiObjectBaseDescription {

	public InternalFrameDescription() {
	}

	protected InternalFrameDescription(Init<?> init) {
		super(init);
	}

	protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {

		@Override
		public InternalFrameDescription build() {
			return new InternalFrameDescription(this);
		}
	}

	public static class Builder extends Init<Builder> {

		@Override
		protected Builder self() {
			return this;
		}
	}
}
