/*
 * Describes a TreeView to match using only inherited properties; instances come from the public
 * constructor or from Builder.build(), which passes the builder to the protected constructor.
 */
package com.hp.lft.sdk.uiapro;

@SuppressWarnings({"rawtypes", "WeakerAccess"})
public class TreeViewDescription extends UiObjectBaseDescription {
	
	@SuppressWarnings("unchecked")
	public TreeViewDescription() { super();	}
	
	protected TreeViewDescription(TreeViewDescription.Init<?> init){ super(init); }
	
	// T is bound to its own subclass so that self() returns the concrete builder.
	protected static abstract class Init<T extends TreeViewDescription.Init<T>> extends UiObjectBaseDescription.Init<T>{
		public TreeViewDescription build() { return new TreeViewDescription(this); }
	}
	
	public static class Builder extends TreeViewDescription.Init<TreeViewDescription.Builder>{
	 	/**
	 	 * Returns this as a Builder, closing the recursion on T.
	 	 */
	 	protected Builder self(){  return this;	}
	}
}
