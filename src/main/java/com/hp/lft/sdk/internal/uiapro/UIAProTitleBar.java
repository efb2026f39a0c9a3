/*
 * Title bar control implementation: hands the "UIAProTitleBar" type name and the given description
 * to the shared base constructor.
 */
package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.uiapro.TitleBar;

class UIAProTitleBar extends UIAProUiObjectBase implements TitleBar {
	static final String TitleBarTypeName = "UIAProTitleBar";

	UIAProTitleBar(Description identifier) throws GeneralLeanFtException {
		super(TitleBarTypeName, identifier);
	}
}
