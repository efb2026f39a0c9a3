/*
 * Describes a SplitButton to match, adding no properties of its own; a Builder gathers the
 * inherited settings and its build() turns them into a description through the protected
 * constructor, which hands them to super.
 */
package com.hp.lft.sdk.uiapro;

@SuppressWarnings({"rawtypes", "WeakerAccess"})
public class SplitButtonDescription extends UiObjectBaseDescription {
	
	@SuppressWarnings("unchecked")
	public SplitButtonDescription() { super();	}
	
	protected SplitButtonDescription(SplitButtonDescription.Init<?> init){ super(init); }
	
	// Recursive bound on T: each concrete builder passes itself as T so self() returns that
	// builder type.
	protected static abstract class Init<T extends SplitButtonDescription.Init<T>> extends UiObjectBaseDescription.Init<T>{
		public SplitButtonDescription build() { return new SplitButtonDescription(this); }
	}
	
	public static class Builder extends SplitButtonDescription.Init<SplitButtonDescription.Builder>{
	 	/**
	 	 * Returns this typed as Builder, closing the recursion on T.
	 	 */
	 	protected Builder self(){  return this;	}
	}
}
