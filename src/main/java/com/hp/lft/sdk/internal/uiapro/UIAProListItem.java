/*
 * Declares the list item test object type, which passes the type name "UIAProListItem" and its
 * description unchanged to UIAProUiObjectBase.
 */
package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.uiapro.ListItem;

class UIAProListItem  extends UIAProUiObjectBase implements ListItem {
	final static String ListItemTypeName = "UIAProListItem";

	UIAProListItem(Description description) throws GeneralLeanFtException {
		super(ListItemTypeName, description);
	}
}
