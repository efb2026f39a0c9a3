package com.hp.lft.sdk;

/**
 * WaitUntilVisibleProvider extends this with blocking waits.
 */
public interface VisibleProvider
{
	/**
	 * Returns whether the object is currently visible.
	 */
	boolean isVisible() throws GeneralLeanFtException;
}
