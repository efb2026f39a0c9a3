/*
 * Describes a TreeViewItem to match, adding no properties to UiObjectBaseDescription; Builder
 * gathers the inherited settings and build() turns them into a description through the protected
 * constructor, which forwards them to super.
 */
package com.hp.lft.sdk.uiapro;

@SuppressWarnings({"rawtypes", "WeakerAccess"})
public class TreeViewItemDescription extends UiObjectBaseDescription {
	
	@SuppressWarnings("unchecked")
	public TreeViewItemDescription() { super();	}
	
	protected TreeViewItemDescription(TreeViewItemDescription.Init<?> init){ super(init); }
	
	// The recursive bound on T lets self() be typed as the concrete builder.
	protected static abstract class Init<T extends TreeViewItemDescription.Init<T>> extends UiObjectBaseDescription.Init<T>{
		public TreeViewItemDescription build() { return new TreeViewItemDescription(this); }
	}
	
	public static class Builder extends TreeViewItemDescription.Init<TreeViewItemDescription.Builder>{
	 	/**
	 	 * Returns this typed as Builder, which fixes T.
	 	 */
	 	protected Builder self(){  return this;	}
	}
}
