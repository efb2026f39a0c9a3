package com.hp.lft.sdk.java;

/**
 * Description of a Java List, with the properties every Java object has.
 */
public class ListDescription extends UiObjectBaseDescription {

	public ListDescription() {
	}

	protected ListDescription(Init<?> init) {
		super(init);
	}

	protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {

		@Override
		public ListDescription build() {
			return new ListDescription(this);
		}
	}

	public static class Builder extends Init<Builder> {

		@Override
		protected Builder self() {
			return this;
		}
	}
}
