package com.hp.lft.sdk;

/**
 * Adds blocking waits to VisibleProvider. A false result means the item was not visible before the
 * timeout.
 */
public interface WaitUntilVisibleProvider extends VisibleProvider
{
	/**
	 * Waits until the item is visible or the default timeout
	 * expires. Returns true if the item is visible. 
	 */
	boolean waitUntilVisible() throws GeneralLeanFtException;
	
	/**
	 * Waits until the item is visible or the specified timeout expires.
	 * Returns true if the item is visible. 
	 */
	boolean waitUntilVisible(int timeout) throws GeneralLeanFtException;
}
