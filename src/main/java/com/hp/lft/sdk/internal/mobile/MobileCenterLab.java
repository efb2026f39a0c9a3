package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.mobile.Device;
import com.hp.lft.sdk.mobile.DeviceDescription;
import com.hp.lft.sdk.mobile.DeviceSessionOptions;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * A mobile device lab reached through the runtime engine.
 */
public interface MobileCenterLab {

	/**
	 * Locks the first free device of the lab that matches the description.
	 * @param options the session options; null for the defaults
	 */
	Device lockDevice(DeviceDescription description, DeviceSessionOptions options) throws GeneralLeanFtException;

	/**
	 * @return the address of the lab server, or null when none is configured
	 */
	URL getAddress() throws GeneralLeanFtException, MalformedURLException;
}
