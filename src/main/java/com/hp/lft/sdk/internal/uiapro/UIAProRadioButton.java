/*
 * Declares the radio button test object type, which passes the type name "UIAProRadioButton" and
 * its description unchanged to the UIAProUiObjectBase constructor.
 */
package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.uiapro.RadioButton;

class UIAProRadioButton  extends UIAProUiObjectBase implements RadioButton {
	final static String RadioButtonTypeName = "UIAProRadioButton";

	UIAProRadioButton(Description description) throws GeneralLeanFtException {
		super(RadioButtonTypeName, description);
	}
}
