package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * Declares the group test object by passing its fixed type name and the caller's description to
 * the shared base constructor.
 */
class UIAProGroup extends UIAProUiObjectBase implements com.hp.lft.sdk.uiapro.Group  {
	static final String GroupTypeName = "UIAProGroup";
	
	UIAProGroup(com.hp.lft.sdk.Description identifier) throws GeneralLeanFtException {
		super(GroupTypeName, identifier);
	}
}
