/*
 * A concrete description with no properties beyond those of UiObjectBaseDescription; its Builder
 * closes the self-typed chain, so build() returns this type.
 */
package com.hp.lft.sdk.uiapro;

public class UiObjectDescription extends UiObjectBaseDescription {
	public UiObjectDescription() {
	}

	protected UiObjectDescription(Init<?> init) {
		super(init);
	}

	protected static abstract class Init<T extends UiObjectDescription.Init<T>> extends UiObjectBaseDescription.Init<T> {
		@Override
		public UiObjectDescription build() {
			return new UiObjectDescription(this);
		}
	}

	public static class Builder extends UiObjectDescription.Init<Builder> {
		@Override
		protected Builder self() { 
			return this; 
		}
	}
}
