package com.hp.lft.sdk;

/**
 * An application under test that the runtime engine launched.
 */
public interface Aut {

	/**
	 * Closes the application.
	 */
	void close() throws GeneralLeanFtException;
}
