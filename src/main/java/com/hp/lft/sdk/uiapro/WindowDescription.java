/*
 * Same shape as UiObjectDescription: it adds no extra properties, and its Builder's build()
 * constructs a WindowDescription from the shared Init fields.
 */
package com.hp.lft.sdk.uiapro;

public class WindowDescription extends UiObjectBaseDescription {
	public WindowDescription() {
	}

	protected WindowDescription(Init<?> init) {
		super(init);
	}

	protected static abstract class Init<T extends WindowDescription.Init<T>>
			extends UiObjectBaseDescription.Init<T> {

		@Override
		public WindowDescription build() {
			return new WindowDescription(this);
		}
	}

	public static class Builder extends Init<Builder> {

		@Override
		protected Builder self() {
			return this;
		}
	}
}
