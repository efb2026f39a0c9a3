/*
 * Tool tip control implementation: hands the "UIAProToolTip" type name and the given description
 * to the shared base constructor.
 */
package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.uiapro.ToolTip;

class UIAProToolTip extends UIAProUiObjectBase implements ToolTip {
	static final String ToolTipTypeName = "UIAProToolTip";

	UIAProToolTip(Description identifier) throws GeneralLeanFtException {
		super(ToolTipTypeName, identifier);
	}

}
