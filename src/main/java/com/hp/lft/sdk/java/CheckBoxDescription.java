package com.hp.lft.sdk.java;

/**
 * Description of a Java CheckBox, with the properties every Java object has.
 */
public class CheckBoxDescription extends UiObjectBaseDescription {

	public CheckBoxDescription() {
	}

	protected CheckBoxDescription(Init<?> init) {
		super(init);
	}

	protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {

		@Override
		public CheckBoxDescription build() {
			return new CheckBoxDescription(this);
		}
	}

	public static class Builder extends Init<Builder> {

		@Override
		protected Builder self() {
			return this;
		}
	}
}
