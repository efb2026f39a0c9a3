package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * Declares the check box test object by passing its fixed type name and the caller's description
 * to the shared base.
 */
class UIAProCheckBox extends UIAProUiObjectBase implements com.hp.lft.sdk.uiapro.CheckBox  {
	static final String CheckBoxTypeName = "UIAProCheckBox";
	
	UIAProCheckBox(com.hp.lft.sdk.Description identifier) throws GeneralLeanFtException {
		super(CheckBoxTypeName, identifier);
	}
}
