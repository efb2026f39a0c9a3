package com.hp.lft.sdk;

/**
 * WaitUntilEnabledProvider extends this with blocking waits.
 */
public interface EnabledProvider {

	/**
	 * Returns whether the object is currently enabled.
	 */
	boolean isEnabled() throws GeneralLeanFtException;
}
