package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * Declares the app bar test object by passing its fixed type name and the caller's description to
 * the shared base.
 */
class UIAProAppBar extends UIAProUiObjectBase implements com.hp.lft.sdk.uiapro.AppBar  {
	static final String AppBarTypeName = "UIAProAppBar";
	
	UIAProAppBar(com.hp.lft.sdk.Description identifier) throws GeneralLeanFtException {
		super(AppBarTypeName, identifier);
	}
}
