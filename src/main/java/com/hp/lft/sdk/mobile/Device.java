package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.Environment;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.ImageFormat;
import com.hp.lft.sdk.Location;
import com.hp.lft.sdk.SvInfo;
import com.hp.lft.sdk.SwipeDirection;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.VideoData;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.awt.Point;
import java.awt.image.RenderedImage;
import java.net.URL;

/**
 * A mobile device that is both a test object and an environment. The capability getters mirror
 * DeviceInfo, except that getSource here returns the DeviceSource enum while DeviceInfo.getSource
 * returns a String. Several actions come as pairs of overloads, one with a trailing options
 * argument and one without: pan with PanArgs, simulateIncomingCall and simulateIncomingSMS with
 * EventResponseArgs, and uploadMedia with MediaUploadOptions. touch(int, int) and touch(Point)
 * take the same screen position in two forms. sendKey takes either a Keys constant or a key name
 * as a String, and its repetitions form sends the same key that many times in a row. sendString
 * with delay sets the pause between keystrokes. The sv methods work as a group: svUploadService
 * and svUploadScenario return a String, and svStartScenario and svStopScenario take a scenario
 * name. Every method declares GeneralLeanFtException, so any call can fail with a checked
 * exception.
 */
@LeanFtType(TypeName = "Device" )
@Technology(TechnologyName = "Mobile")
@DefaultDescriptionClass(Type = DeviceDescription.class )
public interface Device extends TestObject, Environment {

	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Gets id capability 
	 * @return - The id of the device
	 * @throws GeneralLeanFtException
	 */	
	public String getId() throws GeneralLeanFtException;
	
	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Gets model capability 
	 * @return - The model of the device
	 * @throws GeneralLeanFtException
	 */	
	public String getModel() throws GeneralLeanFtException;
	
	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Gets manufacturer capability 
	 * @return - The manufacturer of the device
	 * @throws GeneralLeanFtException
	 */	
	public String getManufacturer() throws GeneralLeanFtException;
	
	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Gets os_type capability 
	 * @return - The device type os
	 * @throws GeneralLeanFtException
	 */	
	public String getOSType() throws GeneralLeanFtException;
	
	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Gets os version capability 
	 * @return - The device os version
	 * @throws GeneralLeanFtException
	 */	
	public String getOSVersion() throws GeneralLeanFtException;
	
	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Gets name capability 
	 * @return - The name of the device
	 * @throws GeneralLeanFtException
	 */	
	public String getName() throws GeneralLeanFtException;

	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Gets source capability
	 * @return - The source of the device
	 * @throws GeneralLeanFtException
	 */	
	public DeviceSource getSource() throws GeneralLeanFtException;
	
	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Gets fleetType capability 
	 * @return - The fleet type of the device
	 * @throws GeneralLeanFtException
	 */	
	public String getFleetType() throws GeneralLeanFtException;
	
	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Gets location capability 
	 * @return - The location of the device
	 * @throws GeneralLeanFtException
	 */	
	public String getLocation() throws GeneralLeanFtException;

	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Go to the device home screen
	 * @throws GeneralLeanFtException
	 */
	public void home() throws GeneralLeanFtException;

	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Go to the device back screen
	 * @throws GeneralLeanFtException
	 */
	public void back() throws GeneralLeanFtException;

	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Go to the device menu screen
	 * @throws GeneralLeanFtException
	 */
	public void menu() throws GeneralLeanFtException;

	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Pan (move) from one point to another
	 * @param start - The point to start the pan
	 * @param end - The point to end the pan
	 * @throws GeneralLeanFtException
	 */
	public void pan(Point start, Point end) throws GeneralLeanFtException;

	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Pan (move) from one point to another
	 * @param start - The point to start the pan
	 * @param end - The point to end the pan
	 * @param args - Pan arguments
	 * @throws GeneralLeanFtException
	 */
	public void pan(Point start, Point end, PanArgs args) throws GeneralLeanFtException;

	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Pressing the recent apps key
	 * @throws GeneralLeanFtException
	 */
	public void recentApps() throws GeneralLeanFtException;

	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Set the device orientation
	 * @param orientation - The orientation to set the device to
	 * @throws GeneralLeanFtException
	 */
	public void setOrientation(DeviceOrientation orientation) throws GeneralLeanFtException;

	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Touch the device
	 * @param x - The x coordinate of the point to touch
	 * @param y - The y coordinate of the point to touch
	 * @throws GeneralLeanFtException
	 */
	public void touch(int x, int y) throws GeneralLeanFtException;

	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Touch the device
	 * @param point - The point to touch
	 * @throws GeneralLeanFtException
	 */
	public void touch(Point point) throws GeneralLeanFtException;

	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Swipe device screen in specified direction
	 * @param direction - The direction to swipe
	 * @throws GeneralLeanFtException
	 */
	public void swipe(SwipeDirection direction) throws GeneralLeanFtException;

	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Swipe device screen in specified direction
	 * @param direction - The direction to swipe
	 * @param location - A location on the screen to swipe from
	 * @throws GeneralLeanFtException
	 */
	public void swipe(SwipeDirection direction, Location location) throws GeneralLeanFtException;

	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Simulate GPS location on device
	 * @param latitude - The value in latitude
	 * @param longitude - The value in longitude
	 * @throws GeneralLeanFtException
	 */
	public void simulateGPSRelocate(double latitude, double longitude) throws GeneralLeanFtException;

	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Simulate an incoming call
	 * @param callerNumber - The phone numer of the emulated caller
	 * @throws GeneralLeanFtException
	 */
	public void simulateIncomingCall(String callerNumber) throws GeneralLeanFtException;

	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Simulate an incoming call
	 * @param callerNumber - The phone numer of the emulated caller
	 * @param args - EventResponseArgs arguments
	 * @throws GeneralLeanFtException
	 */
	public void simulateIncomingCall(String callerNumber, EventResponseArgs args) throws GeneralLeanFtException;

	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Simulate incoming SMS with text to phone number
	 * @param callerNumber - The phone numer of the emulated caller
	 * @param message - The content of the message to send
	 * @throws GeneralLeanFtException
	 */
	public void simulateIncomingSMS(String callerNumber, String message) throws GeneralLeanFtException;

	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Simulate incoming SMS with text to phone number
	 * @param callerNumber - The phone numer of the emulated caller
	 * @param message - The content of the message to send
	 * @param args - EventResponseArgs arguments
	 * @throws GeneralLeanFtException
	 */
	public void simulateIncomingSMS(String callerNumber, String message, EventResponseArgs args) throws GeneralLeanFtException;

	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Starts network virtualization
	 * @param profileName - The profile to be used for virtualization
	 * @throws GeneralLeanFtException
	 */
	public void networkVirtualizationStart(String profileName) throws GeneralLeanFtException;

	/**
	 * Stops the network virtualization
	 * @throws GeneralLeanFtException
	 */
	public void networkVirtualizationStop() throws GeneralLeanFtException;

	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Shake the device
	 * @throws GeneralLeanFtException
	 */
	public void shake() throws GeneralLeanFtException;
	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Launches Web viewer pointed to the session
	 * @throws GeneralLeanFtException
	 */
	public void openViewer() throws GeneralLeanFtException;

	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Closes Web viewer
	 * @throws GeneralLeanFtException
	 */	
	public void closeViewer() throws GeneralLeanFtException;

	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Returns boolean whether Web viewer of session
	 * is currently open
	 * @throws GeneralLeanFtException
	 */
	public boolean isViewerOpen() throws GeneralLeanFtException;

	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Returns the device logs
	 * @throws GeneralLeanFtException
	 */
	public String getLogs() throws GeneralLeanFtException;

	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Returns the device vitals
	 * @throws GeneralLeanFtException
	 */
	public String getVitals() throws GeneralLeanFtException;

	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Unlocks the device
	 * @throws GeneralLeanFtException
	 */
	public void unlock() throws GeneralLeanFtException;

	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Types the text string into the device
	 * @param text - The text to be typed
	 * @throws GeneralLeanFtException
	 */
	public void sendString(String text) throws GeneralLeanFtException;
	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Types the text string into the device
	 * @param text - The text to be typed
	 * @param delay - Delay between each keystroke
	 * @throws GeneralLeanFtException
	 */
	public void sendString(String text, int delay) throws GeneralLeanFtException;

	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Send this type of key a single time to the device
	 * @param key - The key value to send to the device
	 * @throws GeneralLeanFtException
	 */
	public void sendKey(Keys key) throws GeneralLeanFtException;
	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Send this type of key multiple times in a row to the device
	 * @param key - The key value to send to the device
	 * @param repetitions - Number of times the key is to be sent
	 * @throws GeneralLeanFtException
	 */
	public void sendKey(Keys key, int repetitions) throws GeneralLeanFtException;

	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Send this type of key a single time to the device
	 * @param key - The key value to send to the device, given by the name of the key
	 * @throws GeneralLeanFtException
	 */
    public void sendKey(String key) throws GeneralLeanFtException;
	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Send this type of key multiple times in a row to the device
	 * @param key - The key value to send to the device, given by the name of the key
	 * @param repetitions - Number of times the key is to be sent
	 * @throws GeneralLeanFtException
	 */
    public void sendKey(String key, int repetitions) throws GeneralLeanFtException;

	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Uploads media to the given path on the device
	 * @throws GeneralLeanFtException
	 */
    public void uploadMedia(URL mediaUrl, String devicePath) throws GeneralLeanFtException;

    /**
     * Same as the two-argument URL form plus extraOptions. MediaUploadOptions holds only
     * saveToPicturesFolder.
     */
    public void uploadMedia(URL mediaUrl, String devicePath, MediaUploadOptions extraOptions) throws GeneralLeanFtException;

    /**
     * Takes the source as a String that may be either a local file path or a URL; the URL
     * overloads take a value that is already parsed. devicePath is the target location on the
     * device.
     */
    public void uploadMedia(String mediaPathOrUrl, String devicePath) throws GeneralLeanFtException;

    /**
     * String-source form with extraOptions added.
     */
    public void uploadMedia(String mediaPathOrUrl, String devicePath, MediaUploadOptions extraOptions) throws GeneralLeanFtException;

    /**
     * Uploads an image held in memory rather than a file. format names the image format for the
     * upload, and devicePath is the target location on the device.
     */
    public void uploadMedia(RenderedImage image, ImageFormat format, String devicePath) throws GeneralLeanFtException;

    /**
     * In-memory image form with extraOptions added.
     */
    public void uploadMedia(RenderedImage image, ImageFormat format, String devicePath, MediaUploadOptions extraOptions) throws GeneralLeanFtException;

    /**
     * Uploads VideoData to devicePath on the device.
     */
    public void uploadMedia(VideoData video, String devicePath) throws GeneralLeanFtException;

    /**
     * VideoData form with extraOptions added.
     */
    public void uploadMedia(VideoData video, String devicePath, MediaUploadOptions extraOptions) throws GeneralLeanFtException;

	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Uploads a .zip file as a Service Virtualization service
	 * @param serviceZipFilePath - The file path to the Service Virtualization .zip file
	 * @throws GeneralLeanFtException
	 */
	public String svUploadService(String serviceZipFilePath) throws GeneralLeanFtException;
	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Uploads a .zip file as a Service Virtualization scenario
	 * @param serviceName - The name of the service
	 * @param scenarioZipFilePath - The file path to the Service Virtualization .zip file
	 * @throws GeneralLeanFtException
	 */ 
	public String svUploadScenario(String serviceName, String scenarioZipFilePath) throws GeneralLeanFtException;
	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Starts a Service Virtualization scenario
	 * @param scenarioName - The name of the service scenario
	 * @throws GeneralLeanFtException
	 */ 
	public void svStartScenario(String scenarioName) throws GeneralLeanFtException;
	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Stops a Service Virtualization scenario
	 * @param scenarioName - The name of the service scenario
	 * @throws GeneralLeanFtException
	 */ 
	public void svStopScenario(String scenarioName) throws GeneralLeanFtException;
	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Gets information about the registered application with Service Virtualization and returns it.
	 * @throws GeneralLeanFtException
	 */ 
	public SvInfo getSvInfo() throws GeneralLeanFtException;
	
}
