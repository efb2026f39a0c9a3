/*
 * Describes a Thumb to match using only inherited properties; Builder.build() turns the builder
 * into a description through the protected constructor, which forwards it to super.
 */
package com.hp.lft.sdk.uiapro;

@SuppressWarnings({"rawtypes", "WeakerAccess"})
public class ThumbDescription extends UiObjectBaseDescription {
	
	@SuppressWarnings("unchecked")
	public ThumbDescription() { super();	}
	
	protected ThumbDescription(ThumbDescription.Init<?> init){ super(init); }
	
	// T is bound to its own subclass so that self() returns the concrete builder.
	protected static abstract class Init<T extends ThumbDescription.Init<T>> extends UiObjectBaseDescription.Init<T>{
		public ThumbDescription build() { return new ThumbDescription(this); }
	}
	
	public static class Builder extends ThumbDescription.Init<ThumbDescription.Builder>{
	 	/**
	 	 * Returns this typed as Builder, closing the recursion on T.
	 	 */
	 	protected Builder self(){  return this;	}
	}
}
