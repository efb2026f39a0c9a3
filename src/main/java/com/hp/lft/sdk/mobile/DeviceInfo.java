package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * Read-only capability values of a device. getSource returns a String here, unlike
 * Device.getSource, which returns DeviceSource. Every getter declares GeneralLeanFtException.
 */
public interface DeviceInfo {

	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Gets id capability 
	 * @return - The id of the device
	 * @throws GeneralLeanFtException
	 */	
	public String getId() throws GeneralLeanFtException ;
	
	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Gets model capability 
	 * @return - The model of the device
	 * @throws GeneralLeanFtException
	 */	
	public String getModel() throws GeneralLeanFtException ;
	
	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Gets manufacturer capability 
	 * @return - The manufacturer of the device
	 * @throws GeneralLeanFtException
	 */	
	public String getManufacturer() throws GeneralLeanFtException ;
	
	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Gets os_type capability 
	 * @return - The device type os
	 * @throws GeneralLeanFtException
	 */	
	public String getOSType() throws GeneralLeanFtException ;
	
	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Gets os version capability 
	 * @return - The device os version
	 * @throws GeneralLeanFtException
	 */	
	public String getOSVersion() throws GeneralLeanFtException ;
	
	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Gets name capability 
	 * @return - The name of the device
	 * @throws GeneralLeanFtException
	 */	
	public String getName() throws GeneralLeanFtException ;
	
	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Gets source capability
	 * @return - The source of the device
	 * @throws GeneralLeanFtException
	 */	
	public String getSource() throws GeneralLeanFtException ;
	
	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Gets fleetType capability 
	 * @return - The fleet type of the device
	 * @throws GeneralLeanFtException
	 */	
	public String getFleetType() throws GeneralLeanFtException ;
	
	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Gets location capability 
	 * @return - The location of the device
	 * @throws GeneralLeanFtException
	 */	
	public String getLocation() throws GeneralLeanFtException ;

}
