package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.DefaultContainer;
import com.hp.lft.sdk.internal.ServiceRegistry;
import com.hp.lft.sdk.internal.mobile.MobileCenterLab;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * The mobile device lab: locks its devices for a test and gives its address. Devices of the
 * SRF_DEVICE_LAB source are locked in the SRF lab, all others in the Mobile Center lab. A locked
 * device is released by Device.unlock.
 */
public final class MobileLab {

	private MobileLab() {
	}

	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Locks a device that matches the description
	 * @param description - The capabilities the device must have
	 * @return - The locked device
	 * @throws GeneralLeanFtException - Throws when no free device matches
	 */
	public static Device lockDevice(DeviceDescription description) throws GeneralLeanFtException {
		return lockDevice(description, null);
	}

	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Locks a device that matches the description, with session options
	 * @param description - The capabilities the device must have
	 * @param options - Apps to install, logs, vitals, device source and service virtualization
	 * @return - The locked device
	 * @throws GeneralLeanFtException - Throws when no free device matches
	 */
	public static Device lockDevice(DeviceDescription description, DeviceSessionOptions options) throws GeneralLeanFtException {
		DefaultContainer container = ServiceRegistry.getDefaultContainer();
		MobileCenterLab lab = options != null && options.getDeviceSource() == DeviceSource.SRF_DEVICE_LAB
				? container.getSrfMobileLab() : container.getMobileCenterLab();
		return lab.lockDevice(description, options);
	}

	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Locks the device with the given id
	 * @param id - The unique identifier of the device
	 * @return - The locked device
	 * @throws GeneralLeanFtException - Throws when the device is not free
	 */
	public static Device lockDeviceById(String id) throws GeneralLeanFtException {
		return lockDeviceById(id, null);
	}

	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Locks the device with the given id, with session options
	 * @param id - The unique identifier of the device
	 * @param options - Apps to install, logs, vitals, device source and service virtualization
	 * @return - The locked device
	 * @throws GeneralLeanFtException - Throws when the device is not free
	 */
	public static Device lockDeviceById(String id, DeviceSessionOptions options) throws GeneralLeanFtException {
		DeviceDescription description = new DeviceDescription();
		description.setId(id);
		return lockDevice(description, options);
	}

	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Gets the address of the lab server
	 * @return - The address, or null when no lab is configured
	 * @throws GeneralLeanFtException
	 * @throws MalformedURLException - Throws when the configured address is not a URL
	 */
	public static URL getMobileCenterAddress() throws GeneralLeanFtException, MalformedURLException {
		return ServiceRegistry.getDefaultContainer().getMobileCenterLab().getAddress();
	}
}
