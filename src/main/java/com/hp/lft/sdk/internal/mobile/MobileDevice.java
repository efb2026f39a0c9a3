package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.common.StringUtils;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.ImageFormat;
import com.hp.lft.sdk.Location;
import com.hp.lft.sdk.SvInfo;
import com.hp.lft.sdk.SwipeDirection;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.VideoData;
import com.hp.lft.sdk.internal.ApplicationContextProvider;
import com.hp.lft.sdk.internal.DeviceSourceConverter;
import com.hp.lft.sdk.internal.HighlightContext;
import com.hp.lft.sdk.internal.ImageData;
import com.hp.lft.sdk.internal.LabCommandTypes;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.RectLocation;
import com.hp.lft.sdk.internal.Releasable;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.ServiceRegistry;
import com.hp.lft.sdk.internal.TestObjectBase;
import com.hp.lft.sdk.internal.WireInfo;
import com.hp.lft.sdk.mobile.Device;
import com.hp.lft.sdk.mobile.DeviceOrientation;
import com.hp.lft.sdk.mobile.DeviceSource;
import com.hp.lft.sdk.mobile.EventResponseArgs;
import com.hp.lft.sdk.mobile.Keys;
import com.hp.lft.sdk.mobile.MediaUploadOptions;
import com.hp.lft.sdk.mobile.PanArgs;

import java.awt.Point;
import java.awt.image.RenderedImage;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * This is the test object for a mobile device. Each public operation wraps its device call in an
 * LftAction or LftFunc and runs it through operationExecutionWrapper.executeWithEvents. Lab-level
 * operations are routed by deviceLabOperationCommandMap.
 */
class MobileDevice extends TestObjectBase implements Device,
		HighlightContext, ApplicationContextProvider, Releasable{

    static final String MobileDeviceType = "Device";
	private Map<String,String> infoMap;
    /**
     * The keys must match the wired names passed to executeMethod. For example, "Release" is the
     * wired name used by unlock. A new lab, viewer or service-virtualization operation needs an
     * entry here under the same name to get its command type.
     */
    private static final Map<String, LabCommandTypes> deviceLabOperationCommandMap;
    /**
     * This is a sentinel sent in place of the pan velocity components. Both pan overloads must use
     * the same value.
     */
    private final int USE_DEFAULT_VELOCITY = -9999;
    static { 
    	deviceLabOperationCommandMap = new HashMap<String,LabCommandTypes>();
		deviceLabOperationCommandMap.put("OpenViewer", LabCommandTypes.ViewerCommand);
		deviceLabOperationCommandMap.put("CloseViewer", LabCommandTypes.ViewerCommand);
		deviceLabOperationCommandMap.put("IsViewerOpen", LabCommandTypes.ViewerCommand);	
		deviceLabOperationCommandMap.put("Release", LabCommandTypes.LabManageCommand);
		deviceLabOperationCommandMap.put("UploadMedia", LabCommandTypes.MobileDeviceCommand);
		deviceLabOperationCommandMap.put("GetVitals", LabCommandTypes.MobileDeviceCommand);
		deviceLabOperationCommandMap.put("SvUploadService", LabCommandTypes.MobileDeviceCommand);
		deviceLabOperationCommandMap.put("SvUploadScenario", LabCommandTypes.MobileDeviceCommand);
		deviceLabOperationCommandMap.put("SvStartScenario", LabCommandTypes.MobileDeviceCommand);
		deviceLabOperationCommandMap.put("SvStopScenario", LabCommandTypes.MobileDeviceCommand);
		deviceLabOperationCommandMap.put("GetDeviceSvLabServerInfo", LabCommandTypes.MobileDeviceCommand);
    }
    
    /**
     * The executer is built from the lab command map, so the operations listed there are sent as
     * lab commands.
     */
    MobileDevice(Description descr) throws GeneralLeanFtException {
        super(MobileDeviceType, descr);       
        setExecuter(ServiceRegistry.getDefaultContainer().getTestObjectLabExecuter(deviceLabOperationCommandMap));    
    }
    /**
     * Builds the object with no description and then binds it to an existing instance through its
     * cookie.
     */
    public MobileDevice(long instanceCookie) throws GeneralLeanFtException{
    	this(null);
        // The cookie is set before the executer is assigned again.
        setInstanceCookie(instanceCookie);
        setExecuter(ServiceRegistry.getDefaultContainer().getTestObjectLabExecuter(deviceLabOperationCommandMap));	
    }
    
    /**
     * Gets the unique identifier of the device.
     * @return The unique identifier of the device
     * @throws GeneralLeanFtException
     */
    @Override
    public String getId() throws GeneralLeanFtException {
    	LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException 
			{
				return getRealObjectProperty("id", String.class);}
    	};
    	
        // Property reads are reported only when they fail. Device actions below use the wrapper's
        // default report mode.
        return operationExecutionWrapper.executeWithEvents(func, null, null,ReportMode.ON_ERROR_ONLY);
    }

    /**
     * Get the model of the device
     * @return The model of the device
     * @throws GeneralLeanFtException
     */
    @Override
    public String getModel() throws GeneralLeanFtException {
    	LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException 
			{
				return getRealObjectProperty("Model", String.class);}			
    	};
    	
        return operationExecutionWrapper.executeWithEvents(func, null, null,ReportMode.ON_ERROR_ONLY);
    }

    /**
     * Get the manufacturer of the device
     * @return The manufacturer of the device
     * @throws GeneralLeanFtException
     */
    @Override
    public String getManufacturer() throws GeneralLeanFtException {
    	LftFunc<String> func = new LftFunc<String>() 
    	{
			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("Manufacturer", String.class);
			}			
    	};
    	
        return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
    }

    /**
     * Get the operating system type of the device.
     * @return The operating system type of the device
     * @throws GeneralLeanFtException
     */
    @Override
    public String getOSType() throws GeneralLeanFtException {
    	LftFunc<String> func = new LftFunc<String>() { 
    		@Override
    		public String invoke() throws GeneralLeanFtException {
    			return getRealObjectProperty("osType", String.class);
    		}};	
    	
        return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
    }

    /**
     * Get the version of the operating system of the device
     * @return The version of the operating system of the device
     * @throws GeneralLeanFtException
     */
    @Override
    public String getOSVersion() throws GeneralLeanFtException {
    	LftFunc<String> func = new LftFunc<String>() 
    	{
    		@Override
    		public String invoke() throws GeneralLeanFtException 
    		{
    			return getRealObjectProperty("osVersion", String.class);
    		}	
    	};
    	
        return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
    }

    /**
     * Get the name the device
     * @return The name the device
     * @throws GeneralLeanFtException
     */
    @Override
    public String getName() throws GeneralLeanFtException {
    	LftFunc<String> func = new LftFunc<String>() { 
    		@Override
			public String invoke() throws GeneralLeanFtException {
    			return getRealObjectProperty("name", String.class);
    		}		
    	};
        return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
    }

    /**
     * Get the source of the device.
     * @return The device source
     * @throws GeneralLeanFtException
     */
    @Override
    public DeviceSource getSource() throws GeneralLeanFtException {
    	LftFunc<DeviceSource> func = new LftFunc<DeviceSource>() 
    	{
    		@Override
    		public DeviceSource invoke() throws GeneralLeanFtException 
    		{
    			// The raw "source" string is mapped to a DeviceSource enum value.
    			return DeviceSourceConverter.convertNativeConstToDeviceSourceEnum( getRealObjectProperty("source", String.class));
    		}			
    	};
    	
        return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
    }

    /**
     * Get the fleet type of the device.
     * @return The fleet type of the device
     * @throws GeneralLeanFtException
     */
    @Override
    public String getFleetType() throws GeneralLeanFtException  {
    	LftFunc<String> func = new LftFunc<String>() { 
    		@Override
			public String invoke() throws GeneralLeanFtException {
    		     return getRealObjectProperty("fleetType", String.class);}
    		};
        return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
    }
    
    /**
     * Get the location of the device.
     * @return The location of the device
     * @throws GeneralLeanFtException
     */
    @Override
    public String getLocation() throws GeneralLeanFtException  {
    	LftFunc<String> func = new LftFunc<String>() { 
    		@Override
			public String invoke() throws GeneralLeanFtException{
    			return getRealObjectProperty("location", String.class);}
    		};
        return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
    }

    /**
     * Press the device's "Home" button
     * @throws GeneralLeanFtException
     */
    @Override
    @WireInfo(wiredName= "Home")
    public void home() throws GeneralLeanFtException {
        LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException 
			{
				executeMethod("Home");				
			}};
			operationExecutionWrapper.executeWithEvents(action, null, null);
    }

    /**
     * Press the device's "Back" button
     * @throws GeneralLeanFtException
     */
    @Override
    @WireInfo(wiredName= "Back")
    public void back() throws GeneralLeanFtException {
    	LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Back");				
			}};
			operationExecutionWrapper.executeWithEvents(action, null, null);
        
    }

    /**
     * Press the device's "Menu" button
     * @throws GeneralLeanFtException
     */
    @Override
    @WireInfo(wiredName= "Menu")
    public void menu() throws GeneralLeanFtException {
    	LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Menu");				
			}};
			operationExecutionWrapper.executeWithEvents(action, null, null);
    }

    /**
     * Perform a pan starting from the specified start location and finishing at the specified end location.
     * @param startLocation  The start location where the pan will begin
     * @param endLocation The end location where the pan will finish
     * @throws GeneralLeanFtException
     */
    @Override
    @WireInfo(wiredName= "Pan")
    public void pan(Point startLocation,Point endLocation) throws GeneralLeanFtException{
    	LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// No velocity and no gesture: the sentinel is sent for both components, followed
				// by an empty gesture string.
				executeMethod("Pan",startLocation,endLocation,USE_DEFAULT_VELOCITY,USE_DEFAULT_VELOCITY,"");				
			}};
			operationExecutionWrapper.executeWithEvents(action, null, null);
    }
    
    /**
     * Perform a pan starting at the specified start location and ending at the specified end location.
     * @param startLocation The start location where the pan will begin
     * @param endLocation  The end location where the pan will finish
     * @param args - Additional arguments for the pan operation: 
     * 	velocity - The required pan velocity; when given, it is split into x and y components along the pan direction.
     * 	gesture - The gesture to be carried out.
     * @throws GeneralLeanFtException
     */
    @Override
    @WireInfo(wiredName= "Pan")
    public void pan(Point startLocation,Point endLocation, PanArgs args) throws GeneralLeanFtException{
    	LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				final Double velocity = args.getVelocity();
				// A null velocity is allowed. Zero or negative values are rejected inside invoke,
				// so the exception is raised through the execution wrapper.
				if( velocity != null && velocity <= 0 )
					throw new IllegalArgumentException("velocity cannot be 0 or negative");
				
				// When no velocity is given, USE_DEFAULT_VELOCITY (-9999) is sent for both
				// components, the same value the two-argument pan sends.
				double xVelocity = USE_DEFAULT_VELOCITY;
				double yVelocity = USE_DEFAULT_VELOCITY;
				if( velocity != null ){
					final int lengthX = endLocation.x - startLocation.x; 
					final int lengthY = endLocation.y - startLocation.y;
					final double length = Math.sqrt(lengthX * lengthX + lengthY * lengthY);
					// With no distance to travel there is no direction to split the velocity
					// along. This check runs only when a velocity is given; a zero-length pan
					// without one is passed on unchanged.
					if( length == 0 )
						throw new IllegalStateException("Start location and end location are the same");

					// The requested velocity is split along the pan line so the two components
					// keep its magnitude. For example, a pan from (0,0) to (30,40) has length 50,
					// so a velocity of 100 gives a ratio of 2, an x velocity of 60 and a y
					// velocity of 80. Negative components follow leftward or upward pans.
					final double ratio = velocity / length;
					xVelocity = lengthX * ratio;
					yVelocity = lengthY * ratio;
				}
				
				// The gesture from args is sent as given.
				executeMethod("Pan",startLocation,endLocation,xVelocity,yVelocity,args.getGesture());				
			}};
			operationExecutionWrapper.executeWithEvents(action, null, null, new Object[] { startLocation, endLocation, args});

    }

    /**
     * Press the device's "Recent Apps" button
     * @throws GeneralLeanFtException
     */
    @Override
    @WireInfo(wiredName= "RecentApps")
    public void recentApps() throws GeneralLeanFtException {
    	LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("RecentApps");				
			}};
			operationExecutionWrapper.executeWithEvents(action, null, null);
    }
    
    private String orientationToString(DeviceOrientation orientation)
    {
    	// LANDSCAPE is sent as "LandscapeRight". Every other orientation is sent as its camel-case
    	// enum name.
    	if(orientation == DeviceOrientation.LANDSCAPE)
    		return "LandscapeRight";
    	
    	return StringUtils.convertEnumValueToCamelCaseString(orientation); 
    }

    /**
     * Changes the orientation of the device
     * @param orientation The orientation to set the device to.
     * @throws GeneralLeanFtException
     */
    @Override
    @WireInfo(wiredName= "SetOrientation")
    public void setOrientation(DeviceOrientation orientation) throws GeneralLeanFtException{
    	LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SetOrientation",orientationToString(orientation));				
			}};
			operationExecutionWrapper.executeWithEvents(action, null, null, new Object[] { orientation });

    }

    /**
     * Do a touch on the device screen 
     * @param x The x-coordinate of the touch
     * @param y The y-coordinate of the touch
     * @throws GeneralLeanFtException
     */
    @Override
    @WireInfo(wiredName= "Touch")
    public void touch(int x, int y) throws GeneralLeanFtException{
    	LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Touch",x,y);				
			}}; 
			operationExecutionWrapper.executeWithEvents(action, null, null, new Object[] { x, y });
   }

    /**
     * Do a touch on the device screen 
     * @param point - The x and y coordinates of the touch
     * @throws GeneralLeanFtException
     */
    @Override
    @WireInfo(wiredName= "Touch")
    public void touch(Point point) throws GeneralLeanFtException{    	
    	LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Touch",point.x,point.y);				
			}};
			operationExecutionWrapper.executeWithEvents(action, null, null, new Object[] { point });

    }

    /**
     * Perform a swipe operation using the specified swipe direction.
     * @param direction - Direction of the swipe.
     * @throws GeneralLeanFtException
     */
    @Override
    @WireInfo(wiredName= "Swipe" )
    public void swipe(SwipeDirection direction) throws GeneralLeanFtException{    	
    	LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The swipe direction is sent as its camel-case enum name.
				executeMethod("Swipe",StringUtils.convertEnumValueToCamelCaseString(direction));				
			}};
			operationExecutionWrapper.executeWithEvents(action, null, null, new Object[] { direction });
    }

    /**
     * Perform a swipe operation starting at the specified start location, using the specified swipe direction.
     * @param direction - Direction of the swipe.
     * @param startLocation - A Location object that specifies the start location of the swipe operation.
     * @throws GeneralLeanFtException
     */
    @Override
    @WireInfo(wiredName= "Swipe" )
    public void swipe(SwipeDirection direction, Location startLocation) throws GeneralLeanFtException{
    	LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The start location is wrapped in a RectLocation before it is sent.
				executeMethod("Swipe",StringUtils.convertEnumValueToCamelCaseString(direction),new RectLocation(startLocation));				
			}};
			operationExecutionWrapper.executeWithEvents(action, null, null, new Object[] {direction,startLocation });
    }

    /**
     * Simulate moving the device to another location, given by latitude and longitude.
     * @param latitude - the latitude value.
     * @param longitude - the longitude value.
     * @throws GeneralLeanFtException
     */
    @Override
    @WireInfo(wiredName= "GPSRelocate" )
    public void simulateGPSRelocate(double latitude, double longitude) throws GeneralLeanFtException{
    	LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("GPSRelocate",latitude,longitude);				
			}};
			operationExecutionWrapper.executeWithEvents(action, null, null, new Object[] { latitude, longitude });

   }

    /**
     * Simulate an incoming call to the device from the specified caller ID. 
     * @param from - the phone number to be used as the caller ID.
     * @throws GeneralLeanFtException
     */
    @Override
    @WireInfo(wiredName = "IncomingCall" )
    public void simulateIncomingCall(String from) throws GeneralLeanFtException{
    	LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("IncomingCall",from);				
			}};
			operationExecutionWrapper.executeWithEvents(action, null, null, new Object[] { from });
    }

    /**
     * Simulate an incoming call to the device from the specified caller ID with event response arguments. 
     * @param from - the phone number to be used as the caller ID.
     * @param eventResponseArgs - the timeInBackground and respondToEvent arguments that defines how to response to the event
     * @throws GeneralLeanFtException
     */
    @Override
    @WireInfo(wiredName = "IncomingCall" )
    public void simulateIncomingCall(String from, EventResponseArgs eventResponseArgs) throws GeneralLeanFtException{
    	LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The event response options are sent as two separate values, time in background
				// and whether to respond.
				executeMethod("IncomingCall",from,eventResponseArgs.getTimeInBackground(),eventResponseArgs.isRespondToEvent());				
			}};
			operationExecutionWrapper.executeWithEvents(action, null, null, new Object[] { from,eventResponseArgs });
    }

    /**
     * Simulate an incoming SMS message to the device from the specified caller ID and with the specified message
     * @param from - the phone number to be used as the caller ID.
     * @param message The SMS message to be sent
     * @throws GeneralLeanFtException
     */
    @Override
    @WireInfo(wiredName = "IncomingSMS" )
    public void simulateIncomingSMS(String from,String message) throws GeneralLeanFtException{
    	LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("IncomingSMS",from,message);				
			}};
			operationExecutionWrapper.executeWithEvents(action, null, null, new Object[] { from,message });
    }

    /**
     * Simulate an incoming SMS message to the device from the specified caller ID and with the specified message
     * @param from - the phone number to be used as the caller ID.
     * @param message The SMS message to be sent
     * @param eventResponseArgs - the timeInBackground and respondToEvent arguments that defines how to response to the event
     * @throws GeneralLeanFtException
     */
    @Override
    @WireInfo(wiredName = "IncomingSMS")
    public void simulateIncomingSMS(String from,String message, EventResponseArgs eventResponseArgs) throws GeneralLeanFtException{
    	LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("IncomingSMS", from,message,eventResponseArgs.getTimeInBackground(),eventResponseArgs.isRespondToEvent());				
			}};
			operationExecutionWrapper.executeWithEvents(action, null, null, new Object[] { from,message,eventResponseArgs });
    }

    /**
     * Start Network Virtualization.
     * @param specification The network virtualization profile to use
     * @throws GeneralLeanFtException
     */
    @Override
    @WireInfo(wiredName= "StartNV" )
    public void networkVirtualizationStart(String specification) throws GeneralLeanFtException{
    	LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("StartNV",specification);				
			}};
			operationExecutionWrapper.executeWithEvents(action, null, null, new Object[] { specification });

    }
    /**
     * Stop Network Virtualization.
     * @throws GeneralLeanFtException
     */
    @Override
    @WireInfo(wiredName= "StopNV" )
    public void networkVirtualizationStop() throws GeneralLeanFtException{
    	LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("StopNV");				
			}};
			operationExecutionWrapper.executeWithEvents(action, null, null);
     }

    /**
     * Shake the device
     * @throws GeneralLeanFtException
     */
    @Override
    @WireInfo(wiredName= "Shake")
    public void shake() throws GeneralLeanFtException{
    	LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Shake");				
			}};
			operationExecutionWrapper.executeWithEvents(action, null, null);
    }

    /**
     * Open the device viewer.
     * @throws GeneralLeanFtException
     */
    @Override
    @WireInfo(wiredName= "OpenViewer")
    public void openViewer() throws GeneralLeanFtException{
    	LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// "OpenViewer", "CloseViewer" and "IsViewerOpen" are mapped to ViewerCommand.
				executeMethod("OpenViewer");				
			}};
			operationExecutionWrapper.executeWithEvents(action, null, null);

    }

    /**
     * Close the device viewer.
     * @throws GeneralLeanFtException
     */
    @Override
    @WireInfo(wiredName= "CloseViewer" )
    public void closeViewer() throws GeneralLeanFtException{
    	LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("CloseViewer");				
			}};
			operationExecutionWrapper.executeWithEvents(action, null, null);

    }

    /**
     * Whether the viewer is open or not.
     * @return True if viewer is open and false otherwise
     * @throws GeneralLeanFtException
     */
    @Override
    @WireInfo(wiredName= "IsViewerOpen" )
    public boolean isViewerOpen() throws GeneralLeanFtException{
    	LftFunc<Boolean> action = new LftFunc<Boolean>() {
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				return executeMethod("IsViewerOpen",Boolean.class);				
			}};
			return operationExecutionWrapper.executeWithEvents(action, null, null);
        
    }
     /**
      * Gets the logs of the device.
      * @return The logs
      * @throws GeneralLeanFtException - General LeanFT exception
      */
    @Override
    @WireInfo(wiredName= "GetLogs" )
    public String getLogs() throws GeneralLeanFtException {
    	LftFunc<String> action = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return executeMethod("GetLogs",String.class);				
			}};
			return operationExecutionWrapper.executeWithEvents(action, null, null);
    }

    /**  
     * Gets the vitals results of the device.
     * @return The vitals information as string
     * @throws GeneralLeanFtException
     */
    @Override
    @WireInfo(wiredName= "GetVitals")
    public String getVitals() throws GeneralLeanFtException {
       	LftFunc<String> action = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return executeMethod("GetVitals",String.class);				
			}};
			return operationExecutionWrapper.executeWithEvents(action, null, null);
        
    }
 
    /**
     * Sends a release command to the lab device.
     * @throws GeneralLeanFtException
     */
    @Override
    @WireInfo(wiredName= "Release")
    public void unlock() throws GeneralLeanFtException{

    	LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// "Release" is mapped to LabManageCommand in deviceLabOperationCommandMap.
				executeMethod("Release");				
			}};
			operationExecutionWrapper.executeWithEvents(action, null, null);
    }
    
    /* Not supported for mobile devices; always throws UnsupportedOperationException. */
    @Override
    public <TChild extends TestObject> int highlightMatches(Class<TChild> type, Description uiElementDescription) throws GeneralLeanFtException, CloneNotSupportedException{
    	throw new UnsupportedOperationException("Highlight Matches is not supported in the Mobile technology.");
    }

	@Override 
	public boolean isValidForHighlight() throws GeneralLeanFtException {
		// Highlighting is valid only while the device viewer is open. Each check queries the
		// device.
		return isViewerOpen();
	}
	

	@Override
	@WireInfo(wiredName= "SendString")
	public void sendString(String str) throws GeneralLeanFtException {

		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SendString",str);				
			}};
			operationExecutionWrapper.executeWithEvents(action, null, null, new Object[] { str });

    }

	@Override
	@WireInfo(wiredName= "SendString")
	public void sendString(String str, int intervalBetweenCharsMilliseconds)	throws GeneralLeanFtException {
		
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SendString",str,intervalBetweenCharsMilliseconds);				
			}};
			operationExecutionWrapper.executeWithEvents(action, null, null, new Object[] { str, intervalBetweenCharsMilliseconds});
	}

	@Override
	@WireInfo(wiredName= "SendKey")
	public void sendKey(Keys key) throws GeneralLeanFtException {
		
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The key is sent as its camel-case enum name. The String overloads below send the
				// key id unchanged.
				executeMethod("SendKey",StringUtils.convertEnumValueToCamelCaseString(key));				
			}};
			operationExecutionWrapper.executeWithEvents(action, null, null, new Object[] { key });

	}

	@Override
	@WireInfo(wiredName= "SendKey")
	public void sendKey(Keys key, int keyPressDurationMilliseconds) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SendKey",StringUtils.convertEnumValueToCamelCaseString(key),keyPressDurationMilliseconds);				
			}};
			operationExecutionWrapper.executeWithEvents(action, null, null, new Object[] { key, keyPressDurationMilliseconds });

    }

	@Override
	@WireInfo(wiredName= "SendKey")
	public void sendKey(String keyId) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SendKey", keyId);				
			}};
			operationExecutionWrapper.executeWithEvents(action, null, null, new Object[] { keyId });
    }

	@Override
	@WireInfo(wiredName= "SendKey")
	public void sendKey(String keyId,int keyPressDurationMilliseconds) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SendKey", keyId,keyPressDurationMilliseconds);				
			}};
			operationExecutionWrapper.executeWithEvents(action, null, null, new Object[] { keyId, keyPressDurationMilliseconds });

    }

	@Override
	@WireInfo(wiredName= "UploadMedia")
	public void uploadMedia(URL url, String virtualCameraID)	throws GeneralLeanFtException {		
		// The URL is sent and reported as a string. A null url fails here, before the wrapper
		// runs.
		final String mediaUrlStr = url.toString();
		// With no options given, MediaUploadOptions(false) is used, and the options are left out
		// of the report arguments.
		final MediaUploadOptions mediaUploadOptions = new MediaUploadOptions (false);

		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("UploadMedia", mediaUrlStr, virtualCameraID, mediaUploadOptions);				
			}};
			operationExecutionWrapper.executeWithEvents(action, null, null, new Object[] { mediaUrlStr, virtualCameraID});
    }

	@Override
	@WireInfo(wiredName= "UploadMedia")
	public void uploadMedia(final URL url, final String virtualCameraID, final MediaUploadOptions mediaUploadOptions) throws GeneralLeanFtException {
		
		final String mediaUrlStr = url.toString();
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("UploadMedia", mediaUrlStr, virtualCameraID, mediaUploadOptions);				
			}};
			operationExecutionWrapper.executeWithEvents(action, null, null, new Object[] { mediaUrlStr, virtualCameraID, mediaUploadOptions });

    }

	@Override
	@WireInfo(wiredName= "UploadMedia")
	public void uploadMedia(String pathToFile,	String virtualCameraID) throws GeneralLeanFtException {
		
		// The same default options as the URL overload, sent with the path as given.
		final MediaUploadOptions mediaUploadOptions = new MediaUploadOptions (false);

		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("UploadMedia", pathToFile, virtualCameraID, mediaUploadOptions);				
			}};
			operationExecutionWrapper.executeWithEvents(action, null, null, new Object[] { pathToFile, virtualCameraID });

    }

	@Override
	@WireInfo(wiredName= "UploadMedia")
	public void uploadMedia(String pathToFile, String virtualCameraID, final MediaUploadOptions mediaUploadOptions) throws GeneralLeanFtException {
		
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("UploadMedia", pathToFile, virtualCameraID, mediaUploadOptions);				
			}};
			operationExecutionWrapper.executeWithEvents(action, null, null, new Object[] { pathToFile, virtualCameraID, mediaUploadOptions });
		
    }

	@Override
	@WireInfo(wiredName= "UploadMedia")
	public void uploadMedia(RenderedImage image, final ImageFormat imageFormat, final String virtualCameraID) throws GeneralLeanFtException
	{
		// The image is packed with its format before the action runs. The report still gets the
		// original image and format.
		final ImageData imageData = new ImageData(image, imageFormat);
		final MediaUploadOptions mediaUploadOptions = new MediaUploadOptions (false);
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("UploadMedia", imageData, virtualCameraID, mediaUploadOptions);				
			}};
			operationExecutionWrapper.executeWithEvents(action, null, null, new Object[] { image, imageFormat, virtualCameraID });

    }

	@Override
	@WireInfo(wiredName= "UploadMedia")
	public void uploadMedia(RenderedImage image, final ImageFormat imageFormat,	
			final String virtualCameraID, final MediaUploadOptions mediaUploadOptions) throws GeneralLeanFtException 
	{

		final ImageData imageData = new ImageData(image, imageFormat);
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("UploadMedia", imageData, virtualCameraID, mediaUploadOptions);				
			}};
			operationExecutionWrapper.executeWithEvents(action, null, null, new Object[] { image, imageFormat, virtualCameraID, mediaUploadOptions });
	}

    @Override
    @WireInfo(wiredName= "UploadMedia")
	public void uploadMedia(final VideoData videoData, final String virtualCameraID) throws GeneralLeanFtException
	{
		// The same default options as the other overloads that take no options.
		final MediaUploadOptions mediaUploadOptions = new MediaUploadOptions (false);
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("UploadMedia", videoData, virtualCameraID, mediaUploadOptions);				
			}};
			operationExecutionWrapper.executeWithEvents(action, null, null, new Object[] { videoData, virtualCameraID });
    }

	 @Override
	 @WireInfo(wiredName= "UploadMedia")
	public void uploadMedia(final VideoData videoData, final String virtualCameraID, final MediaUploadOptions mediaUploadOptions) throws GeneralLeanFtException
	{
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("UploadMedia", videoData, virtualCameraID, mediaUploadOptions);				
			}};
			operationExecutionWrapper.executeWithEvents(action, null, null, new Object[] { videoData, virtualCameraID, mediaUploadOptions });
    }

    @Override
	@WireInfo(wiredName= "SvUploadService")
	public String svUploadService(final String serviceFileContents) throws GeneralLeanFtException
	{
		// Null or empty contents are rejected before anything is sent or reported.
		if(serviceFileContents == null || serviceFileContents.isEmpty()){
			throw new IllegalArgumentException("serviceFileContents must not be null or empty");
		}
		
		LftFunc<String> action = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return executeMethod("SvUploadService",String.class,serviceFileContents);				
			}};
			// Only a fixed label is reported, so the service file body is never copied into the
			// report.
			return operationExecutionWrapper.executeWithEvents(action, null, null, new Object[] { "<Service file contents>" });

    }

    @Override
	@WireInfo(wiredName= "SvUploadScenario")
    public String svUploadScenario(final String svServiceId, String scenarioFilesFolder) throws GeneralLeanFtException
	{
		// Both arguments are checked before the folder is read, so bad input fails without
		// touching the file system.
		if(svServiceId == null || svServiceId.isEmpty()){
			throw new IllegalArgumentException("svServiceId must not be null or empty");
		}
		
		if(scenarioFilesFolder == null || scenarioFilesFolder.isEmpty()){
			throw new IllegalArgumentException("scenarioFilesFolder must not be null or empty");
		}
		
		final ArrayList<String> fileNamesList 		= new ArrayList<String>();
		final ArrayList<String> fileContentsList		= new ArrayList<String>();

		//Collect the name and content of each file in the scenario files folder
		try
		{
		    File scenariosFolder = new File(scenarioFilesFolder);
		    // A missing path or a plain file fails here with IllegalArgumentException. This is not
		    // an IOException, so the catch below does not wrap it.
		    if(!scenariosFolder.isDirectory())
			{
		    	throw new IllegalArgumentException("scenarioFilesFolder does not point to existing folder.");
			}
		    File[] fileList = scenariosFolder.listFiles();
		    // Only regular files directly in the folder are collected; subfolders are skipped.
		    // File.listFiles gives no ordering guarantee, so the order sent to the device can vary
		    // between runs.
		    for (File file : fileList)
		    {
		        if (file.isFile())
		        {
		        	// The name and content lists stay parallel by index. A name is added only when
		        	// its file is a regular file, and its content follows right after.
		        	fileNamesList.add(file.getName());
                    Path filePath = Paths.get(file.getCanonicalPath());
		        	// Every scenario file is read as UTF-8 text.
		        	String fileContents = new String(Files.readAllBytes(filePath), StandardCharsets.UTF_8);
		        	fileContentsList.add(fileContents);
		        }
		    }
		}
		catch(IOException e)
		{
		    String errorString = String.format("Error processing the folder passed in scenarioFilesFolder. Error: %s", e.getMessage());
		    throw new GeneralLeanFtException(errorString);
		}
		// An empty folder is not an error and gives two empty arrays.
		String[] fileNamesArray = new String[fileNamesList.size()];
		String[] fileContentsInArray = new String[fileContentsList.size()];
		fileNamesArray = fileNamesList.toArray(fileNamesArray);
		fileContentsInArray = fileContentsList.toArray(fileContentsInArray);
		final String[] fileNamesInFolder = fileNamesArray;
		final String[] fileContentsInFolder = fileContentsInArray;
				
		
		LftFunc<String> action = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return executeMethod("SvUploadScenario",String.class,svServiceId,fileNamesInFolder,fileContentsInFolder);				
			}};
			// The report shows the folder path, not the file contents.
			return operationExecutionWrapper.executeWithEvents(action, null, null, new Object[] { svServiceId, scenarioFilesFolder });

    }

    @Override
	@WireInfo(wiredName= "SvStartScenario" )
	public void svStartScenario(final String svScenarioId) throws GeneralLeanFtException{
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SvStartScenario",svScenarioId);				
			}};
			operationExecutionWrapper.executeWithEvents(action, null, null, new Object[] { svScenarioId });

    }
    @Override
	@WireInfo(wiredName= "SvStopScenario" )
	public void svStopScenario(final String svScenarioId) throws GeneralLeanFtException{
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SvStopScenario",svScenarioId);				
			}};
			operationExecutionWrapper.executeWithEvents(action, null, null, new Object[] { svScenarioId });

    }

    
	@Override
	public SvInfo getSvInfo() throws GeneralLeanFtException {
		LftFunc<SvInfo> action = new LftFunc<SvInfo>() {
			@Override
			public SvInfo invoke() throws GeneralLeanFtException {
				// Sent under the wired name "GetDeviceSvLabServerInfo", which is mapped to
				// MobileDeviceCommand.
				return executeMethod("GetDeviceSvLabServerInfo",SvInfo.class);				
			}};
			return operationExecutionWrapper.executeWithEvents(action, null, null);

    }
    @Override
	public Map<String, String> getInfo() throws GeneralLeanFtException {
		// Filled on the first call only. Later calls return the same map without querying the
		// device again. The LinkedHashMap keeps the keys in the order they are put here.
		if(infoMap==null){
			infoMap = new LinkedHashMap<String, String>();
			infoMap.put("id", this.getId());
			infoMap.put("name", this.getName());
			infoMap.put("model", this.getModel());
			infoMap.put("manufacturer", this.getManufacturer());
			infoMap.put("os type", this.getOSType());
			infoMap.put("os version", this.getOSVersion());
			infoMap.put("fleetType", this.getFleetType());
			infoMap.put("location", this.getLocation());
		}
	      return infoMap;
	}

	@Override
	public void release() throws GeneralLeanFtException {
		// Release goes through unlock, which sends the "Release" lab command.
		this.unlock();
	}
}
