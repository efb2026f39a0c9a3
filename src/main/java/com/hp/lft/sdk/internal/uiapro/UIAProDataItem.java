package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * Declares the grid item test object by passing its fixed type name and the caller's description
 * to the shared base.
 */
class UIAProDataItem extends UIAProUiObjectBase implements com.hp.lft.sdk.uiapro.GridItem  {
	static final String GridItemTypeName = "UIAProDataItem";
	
	UIAProDataItem(com.hp.lft.sdk.Description identifier) throws GeneralLeanFtException {
		super(GridItemTypeName, identifier);
	}
}
