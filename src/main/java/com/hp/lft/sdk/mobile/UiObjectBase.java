package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * The members common to the controls of a mobile application.
 */
public interface UiObjectBase {

	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Taps the control
	 * @throws GeneralLeanFtException
	 */
	public void tap() throws GeneralLeanFtException;
}
