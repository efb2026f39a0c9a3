package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * Declares the header item test object by passing its fixed type name and the caller's description
 * to the shared base.
 */
class UIAProHeaderItem extends UIAProUiObjectBase implements com.hp.lft.sdk.uiapro.HeaderItem  {
	static final String HeaderItemTypeName = "UIAProHeaderItem";
	
	UIAProHeaderItem(com.hp.lft.sdk.Description identifier) throws GeneralLeanFtException {
		super(HeaderItemTypeName, identifier);
	}
}
