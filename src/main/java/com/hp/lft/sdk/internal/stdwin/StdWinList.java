/*
 * Standard Windows list box, registered under native type "WinList", whose items are built as
 * StdWinListItems.
 */
package com.hp.lft.sdk.internal.stdwin;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.stdwin.List;
import com.hp.lft.sdk.stdwin.ListItem;

/**
 * List box whose items are StdWinListItems.
 */
class StdWinList extends StdWinListBase<ListItem> implements List {

	final static String ListTypeName = "WinList";

	StdWinList(Description description) throws GeneralLeanFtException {
		super(ListTypeName, description);
	}

	@Override
	public ListItem createItemFromIdentifier(Object identifier, String text) {
		// The text is stored with the item; selection and focus are asked of this list later.
		return new StdWinListItem(this, identifier, text);
	}
}
