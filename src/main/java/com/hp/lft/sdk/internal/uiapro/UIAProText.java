/*
 * Text control implementation: passes the "UIAProText" type name and the given description to the
 * shared base constructor.
 */
package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.uiapro.Text;

class UIAProText extends UIAProUiObjectBase implements Text {
	static final String TextTypeName = "UIAProText";

	UIAProText(Description identifier) throws GeneralLeanFtException {
		super(TextTypeName, identifier);
	}
}
