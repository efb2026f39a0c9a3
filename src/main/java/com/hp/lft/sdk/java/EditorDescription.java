package com.hp.lft.sdk.java;

/**
 * Description of a Java Editor, with the properties every Java object has.
 */
public class EditorDescription extends UiObjectBaseDescription {

	public EditorDescription() {
	}

	protected EditorDescription(Init<?> init) {
		super(init);
	}

	protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {

		@Override
		public EditorDescription build() {
			return new EditorDescription(this);
		}
	}

	public static class Builder extends Init<Builder> {

		@Override
		protected Builder self() {
			return this;
		}
	}
}
