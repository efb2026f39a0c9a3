package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * Declares the header test object by passing its fixed type name and the caller's description to
 * the shared base constructor.
 */
class UIAProHeader extends UIAProUiObjectBase implements com.hp.lft.sdk.uiapro.Header  {
	static final String HeaderTypeName = "UIAProHeader";
	
	UIAProHeader(com.hp.lft.sdk.Description identifier) throws GeneralLeanFtException {
		super(HeaderTypeName, identifier);
	}
}
