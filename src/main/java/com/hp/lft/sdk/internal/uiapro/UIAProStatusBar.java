/*
 * Test object for a status bar, created by passing the type name constant and its Description to
 * UIAProUiObjectBase.
 */
package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.uiapro.StatusBar;

class UIAProStatusBar extends UIAProUiObjectBase implements StatusBar
{
	static final String StatusBarTypeName = "UIAProStatusBar";

	UIAProStatusBar(Description identifier) throws GeneralLeanFtException
	{
		super(StatusBarTypeName, identifier);
	}
}
