/*
 * Describes a TabControl to match, adding nothing to UiObjectBaseDescription; Builder gathers the
 * inherited settings and build() passes the builder to the protected constructor, which forwards
 * it to super.
 */
package com.hp.lft.sdk.uiapro;

@SuppressWarnings({"rawtypes", "WeakerAccess"})
public class TabControlDescription extends UiObjectBaseDescription {
	
	@SuppressWarnings("unchecked")
	public TabControlDescription() { super();	}
	
	protected TabControlDescription(TabControlDescription.Init<?> init){ super(init); }
	
	// T is bound to its own subclass so that self() returns the concrete builder type.
	protected static abstract class Init<T extends TabControlDescription.Init<T>> extends UiObjectBaseDescription.Init<T>{
		public TabControlDescription build() { return new TabControlDescription(this); }
	}
	
	public static class Builder extends TabControlDescription.Init<TabControlDescription.Builder>{
	 	/**
	 	 * Returns this as a Builder, closing the recursion on T.
	 	 */
	 	protected Builder self(){  return this;	}
	}
}
