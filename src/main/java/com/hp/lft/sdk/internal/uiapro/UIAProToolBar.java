/*
 * Tool bar control implementation: hands the "UIAProToolBar" type name and the given description
 * to the shared base constructor.
 */
package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.uiapro.ToolBar;

class UIAProToolBar extends UIAProUiObjectBase implements ToolBar {
	static final String ToolBarTypeName = "UIAProToolBar";

	UIAProToolBar(Description identifier) throws GeneralLeanFtException {
		super(ToolBarTypeName, identifier);
	}

}
