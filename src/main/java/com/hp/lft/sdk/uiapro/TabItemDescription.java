/*
 * Describes a TabItem to match using only the inherited properties; instances come from the public
 * constructor or from Builder.build(), which hands the builder to the protected constructor.
 */
package com.hp.lft.sdk.uiapro;

@SuppressWarnings({"rawtypes", "WeakerAccess"})
public class TabItemDescription extends UiObjectBaseDescription {
	
	@SuppressWarnings("unchecked")
	public TabItemDescription() { super();	}
	
	protected TabItemDescription(TabItemDescription.Init<?> init){ super(init); }
	
	// The recursive bound on T lets self() be typed as the concrete builder.
	protected static abstract class Init<T extends TabItemDescription.Init<T>> extends UiObjectBaseDescription.Init<T>{
		public TabItemDescription build() { return new TabItemDescription(this); }
	}
	
	public static class Builder extends TabItemDescription.Init<TabItemDescription.Builder>{
	 	/**
	 	 * Returns this typed as Builder, fixing T.
	 	 */
	 	protected Builder self(){  return this;	}
	}
}
