/*
 * Declares the menu item test object type, which passes the type name "UIAProMenuItem" and its
 * description unchanged to UIAProUiObjectBase.
 */
package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.uiapro.MenuItem;

class UIAProMenuItem  extends UIAProUiObjectBase implements MenuItem {
	final static String MenuItemTypeName = "UIAProMenuItem";

	UIAProMenuItem(Description description) throws GeneralLeanFtException {
		super(MenuItemTypeName, description);
	}
}
