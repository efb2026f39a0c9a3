/*
 * Tree view item implementation: hands the type name "UIAProTreeItem" and the given description to
 * the shared base constructor.
 */
package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.uiapro.TreeViewItem;

class UIAProTreeItem extends UIAProUiObjectBase implements TreeViewItem {
	static final String TreeViewItemTypeName = "UIAProTreeItem";

	UIAProTreeItem(Description identifier) throws GeneralLeanFtException {
		super(TreeViewItemTypeName, identifier);
	}
}
