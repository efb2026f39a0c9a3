package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 *<p> Provides method and properties for working with an application. </p>
 */
@LeanFtType(TypeName = "Application" )
@Technology(TechnologyName = "Mobile")
@DefaultDescriptionClass(Type = ApplicationDescription.class )
public interface Application extends TestObject {
	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Gets the application identifier
	 * @return - The application identifier
	 * @throws GeneralLeanFtException
	 */ 
	public String getIdentifier() throws GeneralLeanFtException;
	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Gets the application name
	 * @return - The application name
	 * @throws GeneralLeanFtException
	 */ 
	public String getName() throws GeneralLeanFtException;
	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Gets the application version
	 * @return - The application version
	 * @throws GeneralLeanFtException
	 */ 
	public String getVersion() throws GeneralLeanFtException;
	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Is the application packaged
	 * @return - True if the application is packaged, False otherwise.
	 * @throws GeneralLeanFtException
	 */ 
	public boolean isPackaged() throws GeneralLeanFtException;
	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Gets the application upload
	 * @return - The application upload
	 * @throws GeneralLeanFtException
	 */ 
	public int getUpload() throws GeneralLeanFtException;
	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Method to launch the application.
	 * @throws GeneralLeanFtException - Throws when an application fails to launch
	 */	
	public void launch() throws GeneralLeanFtException;
	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Method to restart the application.
	 * @throws GeneralLeanFtException - Throws when an application fails to restart
	 */	
	public void restart() throws GeneralLeanFtException;
	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Method to install the application.
	 * @throws GeneralLeanFtException - Throws when an application fails to install
	 */	
	public void install() throws GeneralLeanFtException;
	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Method to kill the application.
	 * @throws GeneralLeanFtException - Throws when an application fails to kill
	 */	
	public void kill() throws GeneralLeanFtException;
	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Method to uninstall the application.
	 * @throws GeneralLeanFtException - Throws when an application fails to uninstall
	 */	
	public void uninstall() throws GeneralLeanFtException;

	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Starts a camera simulation
	 * @param mediaPathOrUrl - The path or URL of the media used for the simulation
	 * @throws GeneralLeanFtException - Throws when camera simulation mode failed to start
	 */
	public void startCameraSimulationMode(String mediaPathOrUrl) throws GeneralLeanFtException;
	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Stops a camera simulation
	 * @throws GeneralLeanFtException - Throws when camera simulation mode failed to stop
	 */
	public void stopCameraSimulationMode() throws GeneralLeanFtException;
	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Simulates a barcode scan
	 * @param barcode - The scanned barcode value
	 * @throws GeneralLeanFtException - Throws when simulate barcode failed to complete
	 */
	public void simulateBarcodeScan(String barcode) throws GeneralLeanFtException;

	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Handle and respond to authentication
	 * @return - A type of SimulateAuthResult handle to allow responding to authentication
	 */	
	public SimulateAuthResult simulateAuthentication();

}
