/*
 * Abstract base for Java UI test objects that turns most public calls into a closure, an LftAction
 * or LftFunc, and runs it through operationExecutionWrapper.executeWithEvents. Inside the closure
 * the work is an inherited executeMethod call with a fixed method name such as "Click", or a
 * getRealObjectProperty read of a named property. Property reads pass ReportMode.ON_ERROR_ONLY to
 * the wrapper, while actions pass the caller's own arguments to it. The constructor builds three
 * behavior objects from the default ServiceRegistry container, and subclasses share them.
 * Location, size, send-keys and native-object calls go to those objects, and getLocation,
 * getAbsoluteLocation and getSize call theirs without the wrapper. Protected helpers turn string
 * property values into booleans or ints for this class and its subclasses.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.ClickArgs;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.KeyModifier;
import com.hp.lft.sdk.Location;
import com.hp.lft.sdk.LocationInfoProvider;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.NativeObject;
import com.hp.lft.sdk.Position;
import com.hp.lft.sdk.SupportSendKeys;
import com.hp.lft.sdk.SupportsNativeObject;
import com.hp.lft.sdk.internal.ArrayUtils;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.ServiceRegistry;
import com.hp.lft.sdk.internal.TestObjectBase;
import com.hp.lft.sdk.java.EventInfo;
import com.hp.lft.sdk.java.JavaEventInfo;
import com.hp.lft.sdk.java.UiObjectBase;

import java.awt.Dimension;
import java.awt.Point;
import java.util.EnumSet;

abstract class JavaUiObjectBase extends TestObjectBase implements UiObjectBase {

	/**
	 * Message for verifyMouseButton when MIDDLE is passed, the only non-null button it rejects.
	 */
	static final String MIDDLE_BUTTON_PASSED_ERROR = "Only LEFT or RIGHT mouse buttons are supported for Java test objects";
	static final String NULL_BUTTON_PASSED_ERROR = "null mouse button is not supported";
	
	/**
	 * Set once in the constructor and protected, so subclasses use the same instances.
	 */
	protected LocationInfoProvider locationInfoProviderBehaviour;
	protected SupportSendKeys sendKeysBehavior;
	protected SupportsNativeObject nativeObjectBehavior;
	
	protected JavaUiObjectBase(String testObjectType, Description identifier)
			throws GeneralLeanFtException {
		super(testObjectType, identifier);
		// Each factory receives this while subclass constructors have not yet run, so subclass
		// fields are still unset at this point.
		locationInfoProviderBehaviour = ServiceRegistry.getDefaultContainer().getBehaviorFactory().createLocationInfoProviderStringValuesBehavior(this);
		sendKeysBehavior = ServiceRegistry.getDefaultContainer().getBehaviorFactory().createJavaSendKeysBehavior(this);
		nativeObjectBehavior = ServiceRegistry.getDefaultContainer().getBehaviorFactory().createNativeObjectBehavior(this);
	}
	
	public String getAttachedText() throws GeneralLeanFtException {
		final LftFunc<String> func = new LftFunc<String>(){
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("attached text", String.class);
			}
		};
		// Unlike the action methods, this read sends no user arguments to the wrapper and passes
		// ReportMode.ON_ERROR_ONLY instead.
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}
	
	public void click() throws GeneralLeanFtException {
		LftAction action = new LftAction(){
			public void invoke() throws GeneralLeanFtException {
				// The button is fixed to LEFT and the location to the center, so no button check
				// is needed here.
				executeMethod("Click", new Location(Position.CENTER), MouseButton.LEFT.toString());
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null);
		
	}
	
	public void click(final MouseButton button) throws GeneralLeanFtException{
		LftAction action = new LftAction(){
			public void invoke() throws GeneralLeanFtException {
				// The check runs inside the action, so a null or MIDDLE button throws
				// IllegalArgumentException only after executeWithEvents has started the action.
				verifyMouseButton(button);
				executeMethod("Click", new Location(Position.CENTER), button.toString());
			}
		};
		// The button goes to the wrapper as an argument, in addition to the "Click" call.
		operationExecutionWrapper.executeWithEvents(action, null, null, button);			
	}
	
	public void click(final ClickArgs args) throws GeneralLeanFtException {
		LftAction action = new LftAction(){
			public void invoke() throws GeneralLeanFtException {
				// A null button inside args is rejected here, but a null args object throws
				// NullPointerException at this call.
				verifyMouseButton(args.getButton());
				executeMethod("Click", args.getLocation(), args.getButton().toString());
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, args);	
	}
	
	public void doubleClick() throws GeneralLeanFtException {
		LftAction action = new LftAction(){
			public void invoke() throws GeneralLeanFtException {
				// Same pattern as click(), but sends the method name "DblClick".
				executeMethod("DblClick", new Location(Position.CENTER), MouseButton.LEFT.toString());	
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null);		
	}
	
	public void doubleClick(final MouseButton button) throws GeneralLeanFtException{
		LftAction action = new LftAction(){
			public void invoke() throws GeneralLeanFtException {
				verifyMouseButton(button);
				executeMethod("DblClick", new Location(Position.CENTER), button.toString());			
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, button);		
	}
	
	public void doubleClick(final ClickArgs args) throws GeneralLeanFtException {
		LftAction action = new LftAction(){
			public void invoke() throws GeneralLeanFtException {
				verifyMouseButton(args.getButton());
				executeMethod("DblClick", args.getLocation(), args.getButton().toString());			
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, args);	
	}
	
	public Point getLocation() throws GeneralLeanFtException {
		// Goes straight to the behavior, so the wrapper is never called on this path.
		return locationInfoProviderBehaviour.getLocation();
	}
	
	public Point getAbsoluteLocation() throws GeneralLeanFtException {
		return locationInfoProviderBehaviour.getAbsoluteLocation();
	}
	
	public Dimension getSize() throws GeneralLeanFtException {
		return locationInfoProviderBehaviour.getSize();
	}
	
	public boolean isEnabled() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			public Boolean invoke() throws GeneralLeanFtException {
				// The value is parsed as an integer, so "1" gives true and "0" gives false. A text
				// value such as "true" throws NumberFormatException.
				return getRealObjectPropertyNumericStringToBool("enabled");
			}
			
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).booleanValue();
	}
	
	public boolean isFocused() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			public Boolean invoke() throws GeneralLeanFtException {
				return getRealObjectPropertyNumericStringToBool("focused");
			}
			
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).booleanValue();
	}
	
	public boolean isVisible() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			public Boolean invoke() throws GeneralLeanFtException {
				// Visibility is read from the "displayed" property.
				return getRealObjectPropertyNumericStringToBool("displayed");
			}
			
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).booleanValue();
	}
	
	public void fireEvent(final EventInfo eventInfo) throws GeneralLeanFtException {
		LftAction action = new LftAction(){
			public void invoke() throws GeneralLeanFtException{
				// instanceof is false for null, so a null eventInfo reaches the final else branch
				// and throws IllegalArgumentException.
				if (eventInfo instanceof LeanFtPreDefinedEventInfo) {
					LeanFtPreDefinedEventInfo lftEventInfo = (LeanFtPreDefinedEventInfo) eventInfo;
					// The predefined event id is placed ahead of the event's own arguments and
					// sent as "FireEvent".
					executeMethod("FireEvent", ArrayUtils.combineArgsArray(lftEventInfo.getLeanFtEventID(), lftEventInfo.getEventArgs()));
				} else if (eventInfo instanceof JavaEventInfo) {
					JavaEventInfo javaEventInfo = (JavaEventInfo) eventInfo;
					// Java events are sent as "FireEventEx" with the class name and event id ahead
					// of the arguments.
					executeMethod("FireEventEx", ArrayUtils.combineArgsArray(javaEventInfo.getClassName(), javaEventInfo.getEventId(), javaEventInfo.getArgs()));
				} else {
					throw new IllegalArgumentException("unsupported EventInfo type");
				}
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, eventInfo);	
	}
	
	public void sendKeys(final String input, final EnumSet<KeyModifier> modifiers)	throws GeneralLeanFtException {
		LftAction action = new LftAction(){
			public void invoke() throws GeneralLeanFtException {
				// Goes to the send-keys behavior built in the constructor. The wrapper reports the
				// input string and the modifiers.
				sendKeysBehavior.sendKeys(input, modifiers);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, input, modifiers);
		
	}
	
	public void sendKeys(final String input) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				sendKeysBehavior.sendKeys(input);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, input);
	}
	
	public String getBackgroundColor() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>(){
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("background", String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}
	
	public String getForegroundColor() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>(){
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("foreground", String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}
	
	public String getObjectName() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>(){
			public String invoke() throws GeneralLeanFtException {
				// The object name comes from the "developer name" property.
				return getRealObjectProperty("developer name", String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}
	
	public String getLabel() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>(){
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("label", String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}
	
	public String getPath() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>(){
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("path", String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}
	
	public String getTagName() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>(){
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("tagname", String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}
	
	public String getNativeClass() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>(){
			public String invoke() throws GeneralLeanFtException {
				// The native class comes from the "toolkit class" property.
				return getRealObjectProperty("toolkit class", String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}
	
	/**
	 * Subclasses can override this to return a different field name.
	 */
	protected String getNativeTypeFieldName(){
		return "to_class";
	}

	private boolean isNumeric(String str){
		// Accepts an optional minus sign and an optional decimal part, so "-3" and "1.5" match.
		// "+1", ".5" and "1e3" do not match.
		return str.matches("-?\\d+(\\.\\d+)?");
	}
	
	protected boolean getRealObjectPropertyNumericOrBooleanStringToBool(String propName) throws GeneralLeanFtException{
		String booleanNumberOrString = getRealObjectProperty(propName, String.class);
		
		// Numeric strings follow the nonzero rule, decimals included ("1.0" gives true). Anything
		// else goes to Boolean.parseBoolean, where only "true" in any letter case gives true, so
		// "yes" gives false.
		if (isNumeric(booleanNumberOrString)){ // numeric string
			return Double.parseDouble(booleanNumberOrString) != 0;
		} else { // boolean string
			return Boolean.parseBoolean(booleanNumberOrString);	
		}
	}
	
	protected boolean getRealObjectPropertyNumericStringToBool(String propName) throws GeneralLeanFtException{
		String numericString = getRealObjectProperty(propName, String.class);
		return numericStringToBoolean(numericString);
	}
	
	protected static boolean numericStringToBoolean(String numericString) {
		// Unlike the numeric-or-boolean helper, this accepts only integers. "-1" gives true, while
		// "1.0" and null throw NumberFormatException.
		int numericValue = Integer.parseInt(numericString);
		
		return (numericValue != 0);
	}
	
	protected int getRealObjectPropertyAsIntegerFromNumericString(String propName) throws GeneralLeanFtException{
		// Uses the same Integer.parseInt rule, so a decimal or text value throws
		// NumberFormatException.
		return Integer.parseInt(getRealObjectProperty(propName, String.class));
	}
	
	protected void verifyMouseButton(MouseButton button) throws GeneralLeanFtException{
		// The null test comes first so that the equals call below never runs on null.
		if (button == null){
			throw new IllegalArgumentException(NULL_BUTTON_PASSED_ERROR);
		}
		
		if (button.equals(MouseButton.MIDDLE)){
			throw new IllegalArgumentException(MIDDLE_BUTTON_PASSED_ERROR);
		}
	}

	public NativeObject getNativeObject() throws GeneralLeanFtException{
		LftFunc<NativeObject> func = new LftFunc<NativeObject>(){
			public NativeObject invoke() throws GeneralLeanFtException{
				return nativeObjectBehavior.getNativeObject();
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}
	
	public NativeObject createObject(final String className, final Object... arguments) throws GeneralLeanFtException {
		LftFunc<NativeObject> func = new LftFunc<NativeObject>(){
			public NativeObject invoke() throws GeneralLeanFtException{
				// The class name is placed ahead of the constructor arguments in one array, and
				// the call is sent as "CreateObject".
				return executeMethod("CreateObject", NativeObject.class, ArrayUtils.combineArgsArray(className, arguments));
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, className, arguments);
	}

	public NativeObject createObject(final String className) throws GeneralLeanFtException{
		LftFunc<NativeObject> func = new LftFunc<NativeObject>(){
			public NativeObject invoke() throws GeneralLeanFtException {
				// Sends the same remote method as the varargs overload, but with a one-element
				// array holding only the class name.
				return executeMethod("CreateObject", NativeObject.class, new Object[] { className });
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, className);
	}

	public NativeObject getStatics(final String className) throws GeneralLeanFtException{
		LftFunc<NativeObject> func = new LftFunc<NativeObject>(){
			public NativeObject invoke() throws GeneralLeanFtException {
				return executeMethod("GetStatics", NativeObject.class,  new Object[] { className });
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, className);
	}

	/**
	 * A generic property read: the caller picks the property name and the expected return type.
	 */
	public <TValue> TValue getObjectProperty(final String propname, final Class<TValue> returnType) throws GeneralLeanFtException {
		LftFunc<TValue> func = new LftFunc<TValue>(){
			public TValue invoke() throws GeneralLeanFtException {
				return getRealObjectProperty(propname, returnType);
			}
		};		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}
	
}
