/*
 * PowerBuilder list box that builds each item as a PowerBuilderListItem holding the item's
 * identifier and text.
 */
package com.hp.lft.sdk.internal.powerbuilder;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.powerbuilder.List;
import com.hp.lft.sdk.powerbuilder.ListItem;

/**
 * List box whose items are PowerBuilderListItems.
 */
class PowerBuilderList extends PowerBuilderListBase<ListItem> implements List {

	final static String ListTypeName = "PowerBuilderList";

	PowerBuilderList(Description description) throws GeneralLeanFtException {
		super(ListTypeName, description);
	}

	@Override
	public ListItem createItemFromIdentifier(Object identifier, String text) {
		// The item keeps this list as its owner and asks it for live state on every read.
		return new PowerBuilderListItem(this, identifier, text);
	}
}
