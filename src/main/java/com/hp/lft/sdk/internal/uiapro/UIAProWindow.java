/*
 * Window test object: it inherits every member and only supplies its type name to the base class.
 */
package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.uiapro.Window;

class UIAProWindow extends UIAProUiObjectBase implements Window{
	static final String WindowTypeName = "UIAProWindow"; 
	
	UIAProWindow(Description identifier) throws GeneralLeanFtException {
		super(WindowTypeName, identifier);
	}

}
