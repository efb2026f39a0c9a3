/*
 * Generic UI object implementation. Its type name is "UIAProObject", not the class name, and this
 * string goes with the description to the base constructor.
 */
package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.uiapro.UiObject;

class UIAProUiObject extends UIAProUiObjectBase implements UiObject {
	static final String UiObjectTypeName = "UIAProObject";

	UIAProUiObject(Description identifier) throws GeneralLeanFtException {
		super(UiObjectTypeName, identifier);
	}

}
