/*
 * Test object for a separator, created by passing the type name constant and its Description to
 * UIAProUiObjectBase.
 */
package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.uiapro.Separator;

class UIAProSeparator extends UIAProUiObjectBase implements Separator
{
	static final String SeparatorTypeName = "UIAProSeparator";

	UIAProSeparator(Description identifier) throws GeneralLeanFtException
	{
		super(SeparatorTypeName, identifier);
	}
}
