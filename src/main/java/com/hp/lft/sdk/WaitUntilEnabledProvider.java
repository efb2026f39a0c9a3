package com.hp.lft.sdk;

/**
 * Adds blocking waits to EnabledProvider. A false result means the item was not enabled before the
 * timeout.
 */
public interface WaitUntilEnabledProvider extends EnabledProvider
{
	/**
	 * Waits until the item is enabled or the default timeout
	 * expires. Returns true if the item is enabled. 
	 */
	boolean waitUntilEnabled() throws GeneralLeanFtException;
	
	/**
	 * Waits until the item is enabled or the specified timeout expires.
	 * Returns true if the item is enabled. 
	 */
	boolean waitUntilEnabled(int timeout) throws GeneralLeanFtException;
}
