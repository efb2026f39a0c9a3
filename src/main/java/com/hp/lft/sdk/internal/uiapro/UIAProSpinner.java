/*
 * Test object for a spinner, created by passing the type name constant and its Description to
 * UIAProUiObjectBase.
 */
package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.uiapro.Spinner;

class UIAProSpinner extends UIAProUiObjectBase implements Spinner
{
	static final String SpinnerTypeName = "UIAProSpinner";

	UIAProSpinner(Description identifier) throws GeneralLeanFtException
	{
		super(SpinnerTypeName, identifier);
	}
}
