package com.hp.lft.sdk;

/**
 * The keyboard of a desktop environment.
 */
public interface KeyboardDevice {

	/**
	 * Types the keys into whatever has the keyboard focus.
	 */
	void type(String keys) throws GeneralLeanFtException;
}
