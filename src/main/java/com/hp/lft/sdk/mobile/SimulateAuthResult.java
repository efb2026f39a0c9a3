package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * Answers the authentication prompt of an application, as returned by
 * Application.simulateAuthentication.
 */
public interface SimulateAuthResult {

	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Answers the prompt as a successful authentication
	 * @throws GeneralLeanFtException
	 */
	public void succeed() throws GeneralLeanFtException;

	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Answers the prompt as a failed authentication
	 * @param reason - The reason of the failure
	 * @throws GeneralLeanFtException
	 */
	public void fail(String reason) throws GeneralLeanFtException;
}
