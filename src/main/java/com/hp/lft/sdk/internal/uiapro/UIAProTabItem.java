/*
 * Test object for a tab item, created by passing the type name constant and its Description to
 * UIAProUiObjectBase.
 */
package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.uiapro.TabItem;

class UIAProTabItem extends UIAProUiObjectBase implements TabItem
{
	static final String TabItemTypeName = "UIAProTabItem";

	UIAProTabItem(Description identifier) throws GeneralLeanFtException
	{
		super(TabItemTypeName, identifier);
	}
}
