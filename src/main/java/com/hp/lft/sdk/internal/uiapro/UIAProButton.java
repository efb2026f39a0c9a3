package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * Declares the button test object by passing its fixed type name and the caller's description to
 * the shared base.
 */
class UIAProButton extends UIAProUiObjectBase implements com.hp.lft.sdk.uiapro.Button  {
	static final String ButtonTypeName = "UIAProButton";
	
	UIAProButton(com.hp.lft.sdk.Description identifier) throws GeneralLeanFtException {
		super(ButtonTypeName, identifier);
	}
}
