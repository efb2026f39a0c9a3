package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.Location;

/**
 * Exposes functionality for double-clicking a UI Object that can be double-clicked. <br>
 */
public interface DoubleClickable {

	/**
	 * This method will perform double click on the UI Object.
	 *
	 * @throws GeneralLeanFtException
	 */
	void doubleClick() throws GeneralLeanFtException;

	/**
	 * This method will perform double click on the specified location on the UI Object.
	 *
	 * @param location
	 *            The location on the UI Object.
	 *
	 * @throws GeneralLeanFtException
	 */
	void doubleClick(Location location) throws GeneralLeanFtException;

}
