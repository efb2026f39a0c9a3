/*
 * Declares the list test object type, which passes the type name "UIAProList" and its description
 * unchanged to UIAProUiObjectBase.
 */
package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.uiapro.List;

class UIAProList  extends UIAProUiObjectBase implements List {
	final static String ListTypeName = "UIAProList";

	UIAProList(Description description) throws GeneralLeanFtException {
		super(ListTypeName, description);
	}
}
