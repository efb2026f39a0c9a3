package com.hp.lft.sdk.stdwin;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * An item of a standard Windows list, read from its list each time.
 */
public interface ListItem {

	/**
	 * Returns the item's text.
	 */
	String getText() throws GeneralLeanFtException;

	/**
	 * Returns whether the item is selected.
	 */
	boolean isSelected() throws GeneralLeanFtException;

	/**
	 * Returns whether the item has the focus.
	 */
	boolean isFocused() throws GeneralLeanFtException;
}
