package com.hp.lft.sdk.java;

/**
 * Description of a Java Applet, with the properties every Java object has.
 */
public class AppletDescription extends UiObjectBaseDescription {

	public AppletDescription() {
	}

	protected AppletDescription(Init<?> init) {
		super(init);
	}

	protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {

		@Override
		public AppletDescription build() {
			return new AppletDescription(this);
		}
	}

	public static class Builder extends Init<Builder> {

		@Override
		protected Builder self() {
			return this;
		}
	}
}
