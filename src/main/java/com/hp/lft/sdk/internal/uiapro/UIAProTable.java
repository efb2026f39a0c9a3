/*
 * Test object for a table, created by passing the type name constant and its Description to
 * UIAProUiObjectBase.
 */
package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.uiapro.Table;

class UIAProTable extends UIAProUiObjectBase implements Table
{
	static final String TableTypeName = "UIAProTable";

	UIAProTable(Description identifier) throws GeneralLeanFtException
	{
		super(TableTypeName, identifier);
	}
}
