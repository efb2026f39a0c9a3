package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * Declares the combo box test object by passing its fixed type name and the caller's description
 * to the shared base.
 */
class UIAProComboBox extends UIAProUiObjectBase implements com.hp.lft.sdk.uiapro.ComboBox  {
	static final String ComboBoxTypeName = "UIAProComboBox";
	
	UIAProComboBox(com.hp.lft.sdk.Description identifier) throws GeneralLeanFtException {
		super(ComboBoxTypeName, identifier);
	}
}
