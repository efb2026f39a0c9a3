package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * Declares the image test object by passing its fixed type name and the caller's description to
 * the shared base constructor.
 */
class UIAProImage extends UIAProUiObjectBase implements com.hp.lft.sdk.uiapro.Image  {
	static final String ImageTypeName = "UIAProImage";
	
	UIAProImage(com.hp.lft.sdk.Description identifier) throws GeneralLeanFtException {
		super(ImageTypeName, identifier);
	}
}
