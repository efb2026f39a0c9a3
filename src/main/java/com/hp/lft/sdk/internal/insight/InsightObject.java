/*
 * Test object for elements of the InsightObject type that offers clicks, double clicks, special
 * and long clicks, hovering, typing, drag and drop, and location and visible-text queries.
 * Standard mouse, keyboard and drag-and-drop operations are forwarded to behavior objects that the
 * constructor obtains once from the default service container's behavior factory. The rest call
 * executeMethod with a named remote method and its arguments. Most operations are wrapped in an
 * LftAction or LftFunc and run through operationExecutionWrapper.executeWithEvents. drag, drop and
 * the location queries call their behavior directly without that wrapper.
 */
package com.hp.lft.sdk.internal.insight;

import com.hp.lft.sdk.ClickArgs;
import com.hp.lft.sdk.Clickable;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.DoubleClickable;
import com.hp.lft.sdk.DragAndDropArgs;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.KeyModifier;
import com.hp.lft.sdk.Location;
import com.hp.lft.sdk.LocationInfoProvider;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.Position;
import com.hp.lft.sdk.SupportDragAndDrop;
import com.hp.lft.sdk.SupportSendKeys;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.ServiceRegistry;
import com.hp.lft.sdk.internal.SupportDragAndDropImplementation;
import com.hp.lft.sdk.internal.TestObjectBase;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.EnumSet;

/**
 * Package-private, so instances are only created inside this package; outside code sees it through
 * the public insight InsightObject interface.
 */
class InsightObject extends TestObjectBase 
	implements 
		com.hp.lft.sdk.insight.InsightObject, 
		SupportDragAndDropImplementation{
	
	/**
	 * Type name handed to TestObjectBase by the constructor.
	 */
	final static String InsightObjectType = "InsightObject";

	/**
	 * Name of the remote method that every clickSpecial overload invokes.
	 */
	final String ClickSpecialMethodName = "ClickSpecial";
	/**
	 * Duration used when a longClick overload is called without one.
	 */
	static final double DefaultLongClickDuration = 1.1d;
	/**
	 * Sent as both x and y by the clickSpecial overloads that take no ClickArgs, in place of a
	 * real point.
	 */
	final static int NO_COORDINATE = -9999;
	/**
	 * Centre location that long clicks fall back to when the caller passes a null location.
	 */
	final static Location DefaultLocation = new Location(Position.CENTER);

	/**
	 * Protected, so subclasses can reach or replace the behaviors; nothing in this class reassigns
	 * them after construction.
	 */
	protected Clickable clickableBehavior;
	protected DoubleClickable doubleClickBehavior;
	protected SupportDragAndDropImplementation dragAndDropBehavior;
	protected LocationInfoProvider locationInfoProviderBehavior;
	protected SupportSendKeys sendKeysBehavior;
	
	InsightObject(Description descriptor) throws GeneralLeanFtException {
		super(InsightObjectType, descriptor);
		
		// Each factory call receives this object as the behavior's target, and all five behaviors
		// are fixed here, so later operations never look up the factory again.
		clickableBehavior = ServiceRegistry.getDefaultContainer().getBehaviorFactory().createClickBehavior(this);
		doubleClickBehavior = ServiceRegistry.getDefaultContainer().getBehaviorFactory().createDoubleClickBehavior(this);
		dragAndDropBehavior = ServiceRegistry.getDefaultContainer().getBehaviorFactory().createDragAndDropBehavior(this);
		locationInfoProviderBehavior = ServiceRegistry.getDefaultContainer().getBehaviorFactory().createLocationInfoProviderBehavior(this);
		sendKeysBehavior = ServiceRegistry.getDefaultContainer().getBehaviorFactory().createSendKeysBehavior(this);
	}

	@Override
	public void click() throws GeneralLeanFtException {
		
		// The click is deferred inside an action, so executeWithEvents decides when it runs; every
		// call in this class passes null for the two slots after the action.
		LftAction action = new LftAction(){
			
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				clickableBehavior.click();
			}
			
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void click(final MouseButton button) throws GeneralLeanFtException {
		
		LftAction action = new LftAction(){
			
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				clickableBehavior.click(button);
			}
			
		};
		
		// For most operations the trailing arguments repeat the method's own parameters, here the
		// button, after the deferred call.
		operationExecutionWrapper.executeWithEvents(action, null, null, button);
		
	}

	@Override
	public void click(final ClickArgs args) throws GeneralLeanFtException {
		
		LftAction action = new LftAction(){
			
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				clickableBehavior.click(args);
			}
			
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, args);
	}

	@Override
	public void doubleClick() throws GeneralLeanFtException {
		
		LftAction action = new LftAction(){
			
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				doubleClickBehavior.doubleClick();
			}
			
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void doubleClick(final MouseButton button) throws GeneralLeanFtException {
		
		LftAction action = new LftAction(){
			
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				doubleClickBehavior.doubleClick(button);
			}
			
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, button);

	}

	@Override
	public void doubleClick(final ClickArgs args) throws GeneralLeanFtException {

		LftAction action = new LftAction(){
			
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				doubleClickBehavior.doubleClick(args);
			}
			
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, args);
	}

	@Override
	public Point getLocation() throws GeneralLeanFtException {
		// The location and size queries go straight to the behavior, with no executeWithEvents
		// wrapper and no event handling around them.
		return locationInfoProviderBehavior.getLocation();
	}

	@Override
	public Point getAbsoluteLocation() throws GeneralLeanFtException {
		return locationInfoProviderBehavior.getAbsoluteLocation();
	}

	@Override
	public Dimension getSize() throws GeneralLeanFtException {
		return locationInfoProviderBehavior.getSize();
	}

	@Override
	public void sendKeys(final String input, final EnumSet<KeyModifier> modifiers) throws GeneralLeanFtException {
		
		LftAction action = new LftAction(){
			
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				sendKeysBehavior.sendKeys(input, modifiers);
			}
			
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, input, modifiers);
	}

	@Override
	public void sendKeys(final String input) throws GeneralLeanFtException {
		
		LftAction action = new LftAction(){
			
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				sendKeysBehavior.sendKeys(input);
			}
			
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, input);
	}

	@Override
	public void setSecure(final String encryptedText) throws GeneralLeanFtException {

		LftAction action = new LftAction(){

			@Override
			public void invoke() throws GeneralLeanFtException
			{
				// The encrypted text goes unchanged to the remote TypeSecure method, bypassing the
				// send-keys behavior used by sendKeys.
				executeMethod("TypeSecure", encryptedText);
			}

		};

		operationExecutionWrapper.executeWithEvents(action, null, null, encryptedText);
	}

	@Override
	public void dragAndDropOn(final SupportDragAndDrop dropTarget) throws GeneralLeanFtException {
		
		LftAction action = new LftAction(){
			
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				dragAndDropBehavior.dragAndDropOn(dropTarget);
			}
			
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null,  dropTarget);

	}

	@Override
	public void dragAndDropOn(final SupportDragAndDrop dropTarget, final DragAndDropArgs dragAndDropArgs) throws GeneralLeanFtException {
		
		LftAction action = new LftAction(){
			
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				dragAndDropBehavior.dragAndDropOn(dropTarget, dragAndDropArgs);
			}
			
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, dropTarget, dragAndDropArgs);
	}

	@Override
	public void drag(final DragAndDropArgs dragAndDropArgs)
	throws GeneralLeanFtException {
		// Unlike dragAndDropOn, drag and drop call the behavior directly, outside
		// executeWithEvents.
		dragAndDropBehavior.drag(dragAndDropArgs);
	}

	@Override
	public void drop(final DragAndDropArgs dragAndDropArgs)
	throws GeneralLeanFtException {
		dragAndDropBehavior.drop(dragAndDropArgs);
	}

	@Override
	public String getVisibleText() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>(){
			
			@Override
			public String invoke() throws GeneralLeanFtException {
				// The remote result is requested as a String and returned through the LftFunc, so
				// the wrapper hands it back to the caller.
				return executeMethod("GetVisibleText", String.class);
			}
		};
		
		// Passes ReportMode.ON_ERROR_ONLY instead of the call's arguments, as hover does.
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}
	
	@Override
	public String getVisibleText(final Rectangle textArea) throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>(){
			@Override
			public String invoke() throws GeneralLeanFtException {
				// Converts the rectangle from origin plus size to two corners; for example, x=10,
				// y=20, width=100 and height=50 send 10, 20, 110, 70.
				return executeMethod("GetVisibleText", String.class, textArea.x, textArea.y, textArea.x + textArea.width, textArea.y + textArea.height);
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);		
	}

	@Override
	public void clickSpecial() throws GeneralLeanFtException {
		LftAction action = new LftAction(){
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Sends -9999 for both x and y together with the numeric value of the left button.
				executeMethod(ClickSpecialMethodName, NO_COORDINATE, NO_COORDINATE, MouseButton.LEFT.getValue());
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void clickSpecial(final MouseButton button) throws GeneralLeanFtException {
		LftAction action = new LftAction(){
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod(ClickSpecialMethodName, NO_COORDINATE, NO_COORDINATE, button.getValue());
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, button);
	}
	
	@Override
	public void clickSpecial(final ClickArgs args) throws GeneralLeanFtException {
		LftAction action = new LftAction(){
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Sends the ClickArgs location object and the button value, which is two values
				// rather than the three that the other clickSpecial overloads send.
				executeMethod(ClickSpecialMethodName, args.getLocation(), args.getButton().getValue());
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, args);
	}

	@Override
	public void hover(final Location location) throws GeneralLeanFtException {
		LftAction action = new LftAction(){
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The location goes to Hover unchanged; unlike the long clicks, a null here is not
				// replaced by the centre default.
				executeMethod("Hover", location);
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, ReportMode.ON_ERROR_ONLY);
	}
	
	@Override
	public void longClick() throws GeneralLeanFtException {
		LftAction action = new LftAction(){

			@Override
			public void invoke() throws GeneralLeanFtException {
				// Each longClick overload fills a missing duration with DefaultLongClickDuration
				// and leaves a missing location null, for longClickInternal to default.
				longClickInternal(DefaultLongClickDuration, null);
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}
	
	@Override
	public void longClick(final double duration) throws GeneralLeanFtException {
		LftAction action = new LftAction(){

			@Override
			public void invoke() throws GeneralLeanFtException {
				longClickInternal(duration, null);
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, duration);
	}
	
	@Override
	public void longClick(final Location location) throws GeneralLeanFtException {
		LftAction action = new LftAction(){

			@Override
			public void invoke() throws GeneralLeanFtException {
				longClickInternal(DefaultLongClickDuration, location);
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, location);
	}
	
	@Override
	public void longClick(final double duration, final Location location) throws GeneralLeanFtException {
		LftAction action = new LftAction(){

			@Override
			public void invoke() throws GeneralLeanFtException {
				longClickInternal(duration, location);
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, duration, location);
	}
	
	private Location locationOrDefault(Location location) {
		// Null maps to the shared centre Location, and any non-null value is returned as given.
		return (location != null) ? location : DefaultLocation;
	}
	
	private void longClickInternal(double duration, Location location) throws GeneralLeanFtException {
		// For example, longClick() sends LongClick with 1.1 and the centre location, while
		// longClick(2.5) sends 2.5 and the centre location.
		executeMethod("LongClick", duration, locationOrDefault(location));
	}
}
