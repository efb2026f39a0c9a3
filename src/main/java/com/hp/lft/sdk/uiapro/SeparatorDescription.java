/*
 * Describes a Separator to match without adding properties to UiObjectBaseDescription; callers use
 * the public constructor or a Builder, whose build() hands its accumulated state to the protected
 * constructor.
 */
package com.hp.lft.sdk.uiapro;

@SuppressWarnings({"rawtypes", "WeakerAccess"})
public class SeparatorDescription extends UiObjectBaseDescription {
	
	@SuppressWarnings("unchecked")
	public SeparatorDescription() { super();	}
	
	protected SeparatorDescription(SeparatorDescription.Init<?> init){ super(init); }
	
	// T is the concrete builder type, bound recursively so that self() in a subclass is typed as
	// that subclass.
	protected static abstract class Init<T extends SeparatorDescription.Init<T>> extends UiObjectBaseDescription.Init<T>{
		public SeparatorDescription build() { return new SeparatorDescription(this); }
	}
	
	public static class Builder extends SeparatorDescription.Init<SeparatorDescription.Builder>{
	 	/**
	 	 * Closes the recursion on T by returning this as a Builder.
	 	 */
	 	protected Builder self(){  return this;	}
	}
}
