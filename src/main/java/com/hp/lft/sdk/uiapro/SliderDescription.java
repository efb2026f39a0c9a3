/*
 * Describes a Slider to match, adding nothing to UiObjectBaseDescription; a Builder collects the
 * settings and build() passes that builder to the protected constructor, which forwards it to
 * super.
 */
package com.hp.lft.sdk.uiapro;

@SuppressWarnings({"rawtypes", "WeakerAccess"})
public class SliderDescription extends UiObjectBaseDescription {
	
	@SuppressWarnings("unchecked")
	public SliderDescription() { super();	}
	
	protected SliderDescription(SliderDescription.Init<?> init){ super(init); }
	
	// The recursive bound on T lets self() return the concrete builder rather than this abstract
	// type.
	protected static abstract class Init<T extends SliderDescription.Init<T>> extends UiObjectBaseDescription.Init<T>{
		public SliderDescription build() { return new SliderDescription(this); }
	}
	
	public static class Builder extends SliderDescription.Init<SliderDescription.Builder>{
	 	/**
	 	 * Returns this typed as Builder, fixing T for the concrete builder.
	 	 */
	 	protected Builder self(){  return this;	}
	}
}
