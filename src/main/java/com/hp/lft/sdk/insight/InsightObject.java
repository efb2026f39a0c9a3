package com.hp.lft.sdk.insight;

import com.hp.lft.sdk.ClickArgs;
import com.hp.lft.sdk.Clickable;
import com.hp.lft.sdk.DoubleClickable;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.Location;
import com.hp.lft.sdk.LocationInfoProvider;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.SupportDragAndDrop;
import com.hp.lft.sdk.SupportSendKeys;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.awt.Rectangle;

/**
 * Represents a web or native control object that can be used via its location on the screen and is accessible by image or text. 
 */
@LeanFtType(TypeName = "InsightObject")
@Technology(TechnologyName = "Insight")
@DefaultDescriptionClass(Type = InsightDescription.class)
public interface InsightObject extends TestObject,
		Clickable,
		DoubleClickable,
		LocationInfoProvider,
		SupportSendKeys,
		SupportDragAndDrop {


	/**
	 * Returns the written text contained in the object, for example, the user name.
	 * <p>
	 * @return A String containing the written text.
	 * @throws GeneralLeanFtException
	 */
	@Override
	String getVisibleText() throws GeneralLeanFtException;

	/** 
	 * Returns the written text contained in the object in the specified rectangular
	 * <p>
	 * @param rect - A rectangular
	 * @return A String containing the written text.
	 * @throws GeneralLeanFtException
	 */
	@Override
	String getVisibleText(Rectangle rect) throws GeneralLeanFtException;

	/**
	 * Clicks the center of the object.
	 * <p> The following example clicks the center of the object.
	 * <pre>
	 * webpage.Image("Image").clickSpecial();
	 * </pre>
	 * @throws GeneralLeanFtException
	 */
	void clickSpecial() throws GeneralLeanFtException;
	/**
	 * Clicks the center of the object using the specified mouse button.
	 * <p>
	 * @param mouseButton 
	 * @throws GeneralLeanFtException
	 */
	void clickSpecial(MouseButton mouseButton) throws GeneralLeanFtException;
	
	/**
	 * Clicks the object at the specified location using the args arguments.
	 * The coordinates can be relative to the upper left corner of the object being clicked (default), or to the upper left corner of the page.
	 * Coordinates can be defined using the ClickArgs.
	 * <p> The following example clicks the object, 15 pixels from the top and 25 pixels from the left of the Image object, relative to the left corner of the object.
	 * <pre>
	 * ClickArgs.LocationType loctype = null;
	 * webpage.InsightObject("InsightObject").clickSpecial((new ClickArgs()).at(new Location(15,25,loctype)));
	 * </pre>
	 * @param args ClickArgs, a class which defines the click arguments.
	 * @throws GeneralLeanFtException
	 */
	void clickSpecial(ClickArgs args) throws GeneralLeanFtException;
	
	/**
	 * Hover the mouse over the object at the specified location.
	 * The coordinates can be relative to the upper left corner of the object (default) or the upper left corner of the page.
	 * Coordinates are defined as follows: <pre> new Location(xcoordinate, ycoordinate, loctype)</pre>
	 * <P>	    
	 * Where xcoordinate and ycoordinate are the x and y coordinates, and loctype is the location type. Location type can be either:
	 * com.hp.lft.sdk.Location.CORNER or com.hp.lft.sdk.Location.PAGE.
	 * <p> The following example hovers the mouse over the object at the location of 15 pixels from the top, and 25 pixels from the left of the Image object.
	 * <pre>
	 * webpage.InsightObject("c_Php").hover(new Location(15,25,com.hp.lft.sdk.Location.LocationType.CORNER));
	 * </pre>
	 * @param loc Location, object to specify a location on the screen.
	 * @throws GeneralLeanFtException
	 */
	void hover(Location loc) throws GeneralLeanFtException;
	
	
	/**
	 * Long clicks the center of the object.
	 * <p> The following example long clicks the center of the object.
	 * <pre>
	 * webpage.InsightObject("c_Php").longClick();
	 * </pre>
	 * @throws GeneralLeanFtException
	 */
	void longClick() throws GeneralLeanFtException;
	
	/**
	 * Long clicks the object at the specified location.
	 * The coordinates can be relative to the upper left corner of the object (default) or the upper left corner of the page.
	 * Coordinates are defined as follows: <pre> new Location(xcoordinate, ycoordinate, loctype)</pre>
	 * <P>	    
	 * Where xcoordinate and ycoordinate are the x and y coordinates, and loctype is the location type. Location type can be either:
	 * com.hp.lft.sdk.Location.CORNER or com.hp.lft.sdk.Location.PAGE.
	 * <p> The following example long clicks the object at the location of 15 pixels from the top, and 25 pixels from the left of the Image object.
	 * <pre>
	 * webpage.InsightObject("c_Php").longClick(new Location(15,25,com.hp.lft.sdk.Location.LocationType.CORNER));
	 * </pre>
	 * @param loc Location, object to specify a location on the screen.
	 * @throws GeneralLeanFtException
	 */
	void longClick(Location loc) throws GeneralLeanFtException;
	
	/**
	 * Long clicks object at specified location using defined time interval.
	 * The coordinates can be relative to the upper left corner of the object being clicked (default), or to the upper left corner of the page.
	 * Coordinates can be defined using the Location object.
	 * We recommend defining inSeconds parameter in range of 0.5 to 1 sec (for px and web).
	 * <p> The following example long clicks the object, 15 pixels from the top and 25  pixels from the left of the Image object, relative to the left corner of the object.
	 * <pre>
	 * webpage.InsightObject("InsightObject").longClick(3, new Location(15,25,com.hp.lft.sdk.Location.LocationType.CORNER));
	 * </pre>
	 * @param inSeconds <br>The period of the long click in seconds.
	 * @param loc Location, object to specify a location on the screen.
	 * @throws GeneralLeanFtException
	 */
	void longClick(double inSeconds, Location loc) throws GeneralLeanFtException;
	
	/**
	 * Long clicks the center of the object specified using defined time interval.
	 * We recommend defining inSeconds parameter in range of 0.5 to 1 sec (for px and web).
	 * <p> The following example long clicks the center of the object.
	 * <pre>
	 * webpage.InsightObject("c_Php").longClick(3);
	 * </pre>
	 * @param inSeconds <br>The period of the long click in seconds.
	 * @throws GeneralLeanFtException
	 */
	void longClick(double inSeconds) throws GeneralLeanFtException;
	
	/**
	 * Types the string into the InsightObject in a secure fashion. The string will not show up in recordings, logs, etc. 
	 * <br>
	 * The following example sends a string to an InsightObject called Password.
	 * <pre>
	 * webpage.InsightObject("Password").setSecure("MySuperSecretPassword");	
	 * </pre>
	 * @param val The string to enter in a secure fashion.
	 * @throws GeneralLeanFtException
	 */
	void setSecure(String val) throws GeneralLeanFtException;

}
