package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * Declares the document test object by passing its fixed type name and the caller's description to
 * the shared base constructor.
 */
class UIAProDocument extends UIAProUiObjectBase implements com.hp.lft.sdk.uiapro.Document  {
	static final String DocumentTypeName = "UIAProDocument";
	
	UIAProDocument(com.hp.lft.sdk.Description identifier) throws GeneralLeanFtException {
		super(DocumentTypeName, identifier);
	}
}
