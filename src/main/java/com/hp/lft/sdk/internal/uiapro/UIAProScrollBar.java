/*
 * Declares the scroll bar test object type, which passes the type name "UIAProScrollBar" and its
 * description unchanged to the UIAProUiObjectBase constructor.
 */
package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.uiapro.ScrollBar;

class UIAProScrollBar  extends UIAProUiObjectBase implements ScrollBar {
	final static String ScrollBarTypeName = "UIAProScrollBar";

	UIAProScrollBar(Description description) throws GeneralLeanFtException {
		super(ScrollBarTypeName, description);
	}
}
