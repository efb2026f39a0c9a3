/*
 * Implements TabControl under the type name "UIAProTab", passing that name and its Description to
 * UIAProUiObjectBase.
 */
package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.uiapro.TabControl;

class UIAProTab extends UIAProUiObjectBase implements TabControl
{
	static final String TabControlTypeName = "UIAProTab";

	UIAProTab(Description identifier) throws GeneralLeanFtException
	{
		super(TabControlTypeName, identifier);
	}
}
