/*
 * Declares the menu test object type, which passes the type name "UIAProMenu" and its description
 * unchanged to UIAProUiObjectBase.
 */
package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.uiapro.Menu;

class UIAProMenu  extends UIAProUiObjectBase implements Menu {
	final static String MenuTypeName = "UIAProMenu";

	UIAProMenu(Description description) throws GeneralLeanFtException {
		super(MenuTypeName, description);
	}
}
