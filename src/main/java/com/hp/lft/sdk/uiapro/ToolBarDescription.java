/*
 * Describes a ToolBar to match with only UiObjectBaseDescription properties; Builder.build()
 * passes the builder to the protected constructor, which forwards it to super.
 */
package com.hp.lft.sdk.uiapro;

@SuppressWarnings({"rawtypes", "WeakerAccess"})
public class ToolBarDescription extends UiObjectBaseDescription {
	
	@SuppressWarnings("unchecked")
	public ToolBarDescription() { super();	}
	
	protected ToolBarDescription(ToolBarDescription.Init<?> init){ super(init); }
	
	// T is the concrete builder, bound recursively so that self() can return it.
	protected static abstract class Init<T extends ToolBarDescription.Init<T>> extends UiObjectBaseDescription.Init<T>{
		public ToolBarDescription build() { return new ToolBarDescription(this); }
	}
	
	public static class Builder extends ToolBarDescription.Init<ToolBarDescription.Builder>{
	 	/**
	 	 * Returns this as a Builder, closing the recursion on T.
	 	 */
	 	protected Builder self(){  return this;	}
	}
}
