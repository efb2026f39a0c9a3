/*
 * Tree view implementation: hands the type name "UIAProTree" and the given description to the
 * shared base constructor.
 */
package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.uiapro.TreeView;

class UIAProTree extends UIAProUiObjectBase implements TreeView {
	static final String TreeViewTypeName = "UIAProTree";

	UIAProTree(Description identifier) throws GeneralLeanFtException {
		super(TreeViewTypeName, identifier);
	}

}
