package com.hp.lft.sdk.wpf;

/**
 * Description properties of a WPF Calendar.<br>
 * <i>Example:</i> <code>new CalendarDescription.Builder().objectName("name").build()</code>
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

	/**
	 * A Builder for CalendarDescription.
	 */
	public static class Builder extends Init<Builder> {

		@Override
		protected Builder self() {
			return this;
		}
	}
}
