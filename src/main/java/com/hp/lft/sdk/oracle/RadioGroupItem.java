package com.hp.lft.sdk.oracle;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * An item of an Oracle radio group.
 */
public interface RadioGroupItem {

	/**
	 * Returns whether this item is the group's selected one.
	 */
	boolean isSelected() throws GeneralLeanFtException;

	/**
	 * Returns the text of this item's identifier.
	 */
	String getTextRepresentation() throws GeneralLeanFtException;
}
