package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * Access to an element's value. isReadOnly tells whether setValue can change the value. setSecure
 * takes a value meant to be kept secured instead of plain text.
 */
public interface ValuePattern {

	/**
	 * Gets a value indicating whether the value of the control can be changed.
	 * @return A boolean.
	 * @throws GeneralLeanFtException
	 */
	Boolean isReadOnly() throws GeneralLeanFtException;
	
	/**
	 * Sets the value of the control.
	 * @param value A string value.
	 * @throws GeneralLeanFtException
	 */
	void setValue(String value) throws GeneralLeanFtException;
	
	/**
	 * Gets the value of the control.
	 * @return A string value.
	 * @throws GeneralLeanFtException
	 */
	String getValue() throws GeneralLeanFtException;
	
	/**
	 * Sets secured value of the ValuePattern.
	 * @param securedValue - A secured string that will be set as the value.
	 * @throws GeneralLeanFtException
	 */
	void setSecure(String securedValue) throws GeneralLeanFtException;
}
