package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * Declares the edit test object by passing its fixed type name and the caller's description to the
 * shared base constructor.
 */
class UIAProEdit extends UIAProUiObjectBase implements com.hp.lft.sdk.uiapro.Edit  {
	static final String EditTypeName = "UIAProEdit";
	
	UIAProEdit(com.hp.lft.sdk.Description identifier) throws GeneralLeanFtException {
		super(EditTypeName, identifier);
	}
}
