package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * Declares the grid test object by passing its fixed type name and the caller's description to the
 * shared base.
 */
class UIAProDataGrid extends UIAProUiObjectBase implements com.hp.lft.sdk.uiapro.Grid  {
	static final String GridTypeName = "UIAProDataGrid";
	
	UIAProDataGrid(com.hp.lft.sdk.Description identifier) throws GeneralLeanFtException {
		super(GridTypeName, identifier);
	}
}
