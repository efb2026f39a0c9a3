/*
 * Declares the menu bar test object type, which passes the type name "UIAProMenuBar" and its
 * description unchanged to UIAProUiObjectBase.
 */
package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.uiapro.MenuBar;

class UIAProMenuBar  extends UIAProUiObjectBase implements MenuBar {
	final static String MenuBarTypeName = "UIAProMenuBar";

	UIAProMenuBar(Description description) throws GeneralLeanFtException {
		super(MenuBarTypeName, description);
	}
}
