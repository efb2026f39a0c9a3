package com.hp.lft.sdk.java;

/**
 * Description of a Java Calendar, with the properties every Java object has.
 */
public class CalendarDescription extends UiObjectBaseDescription {

	public CalendarDescription() {
	}

	protected CalendarDescription(Init<?> init) {
		super(init);
	}

	protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {

		@Override
		public CalendarDescription build() {
			return new CalendarDescription(this);
		}
	}

	public static class Builder extends Init<Builder> {

		@Override
		protected Builder self() {
			return this;
		}
	}
}
