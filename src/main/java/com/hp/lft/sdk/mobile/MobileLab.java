package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.GeneralLeanFtException;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * The mobile device lab the SDK works with.
 */
public final class MobileLab {

	private MobileLab() {
	}

	/**
	 * The address of the mobile lab, or null when none is configured (the SDK holds no lab
	 * address yet).
	 */
	public static URL getMobileCenterAddress() throws GeneralLeanFtException, MalformedURLException {
		return null;
	}
}
