/*
 * Test object for a split button, created by passing the type name constant and its Description to
 * UIAProUiObjectBase.
 */
package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.uiapro.SplitButton;

class UIAProSplitButton extends UIAProUiObjectBase implements SplitButton
{
	static final String SplitButtonTypeName = "UIAProSplitButton";

	UIAProSplitButton(Description identifier) throws GeneralLeanFtException
	{
		super(SplitButtonTypeName, identifier);
	}
}
