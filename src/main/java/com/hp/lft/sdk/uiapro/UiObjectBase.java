package com.hp.lft.sdk.uiapro;

import java.util.List;

import com.hp.lft.sdk.Clickable;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.SupportSendKeys;
import com.hp.lft.sdk.TopLevelObject;

public interface UiObjectBase extends Clickable, DoubleClickable, SupportSendKeys, TopLevelObject{

	/**
	 * Returns the UI Object location from the top-left of the parent.
	 * @return Then UI Object location from the top-left of the parent (in pixels)
	 * @throws GeneralLeanFtException
	 */
	Integer getX() throws GeneralLeanFtException;
	
	/**
	 * Returns the UI Object location from the top-left of the parent.
	 * @return Then UI Object location from the top-left of the parent (in pixels)
	 * @throws GeneralLeanFtException
	 */
	Integer getY() throws GeneralLeanFtException;
	
	/**
	 * Returns the “Absolute” UI Object location (from the top-left of the screen)
	 * @return The “Absolute” UI Object location (from the top-left of the screen)
	 * @throws GeneralLeanFtException
	 */
	Integer getAbsX() throws GeneralLeanFtException;
	
	/**
	 * Returns the “Absolute” UI Object location (from the top-left of the screen)
	 * @return The “Absolute” UI Object location (from the top-left of the screen)
	 * @throws GeneralLeanFtException
	 */
	Integer getAbsY() throws GeneralLeanFtException;
	
	/**
	 * Returns the UI Object width in pixels.
	 * @return The UI Object width in pixels.
	 * @throws GeneralLeanFtException
	 */
	Integer getWidth() throws GeneralLeanFtException;
	
	/**
	 * Returns the UI Object height in pixels.
	 * @return The UI Object height in pixels.
	 * @throws GeneralLeanFtException
	 */
	Integer getHeight() throws GeneralLeanFtException;
	
	/**
	 * Returns the UI Object's process name.
	 * @return The UI Object's process name.
	 * @throws GeneralLeanFtException
	 */
	String getProcessName() throws GeneralLeanFtException;
	
	/**
	 * Returns the UI Object's process id.
	 * @return The UI Object's process id.
	 * @throws GeneralLeanFtException
	 */
	Integer getProcessId() throws GeneralLeanFtException;
	
	/**
	 * Determines, whether the current UI Object has the keyboard focus or not.
	 * @return True if keyboard focuse exists for the UI Object; false otherwise.
	 * @throws GeneralLeanFtException
	 */
	Boolean hasKeyboardFocus() throws GeneralLeanFtException;
	
	/**
	 * Returns the UI object handle.
	 * @return The UI object handle.
	 * @throws GeneralLeanFtException
	 */
	int getHandle() throws GeneralLeanFtException;

	/**
	 * Returns whether the UI Object is enabled or not.
	 * @return True if enabled for the UI Object; false otherwise.
	 * @throws GeneralLeanFtException
	 */
	Boolean isEnabled() throws GeneralLeanFtException;

	/**
	 * Determines, whether the current UI object is keyboard focusable or not.
	 * @return True if the UI object is keyboard focusable; false otherwise.
	 * @throws GeneralLeanFtException
	 */
	Boolean isKeyboardFocusable() throws GeneralLeanFtException;

	/**
	 * Determines whether the UI Object is currently off the screen.
	 * @return True if it is off the screen; false otherwise.
	 * @throws GeneralLeanFtException
	 */
	Boolean isOffScreen() throws GeneralLeanFtException;

	/**
	 * Determines whether the UI object is a password field or not.
	 * @return True if the UI object is a password field; false otherwise.
	 * @throws GeneralLeanFtException
	 */
	Boolean isPassword() throws GeneralLeanFtException;
	
	/**
	 * Returns the current value of the Help Text
	 * @return The current value of the Help Text
	 * @throws GeneralLeanFtException
	 */
	String getStatus() throws GeneralLeanFtException;

	/**
	 * Returns the localized Accelerator Key.
	 * @return The localized Accelerator Key.
	 * @throws GeneralLeanFtException
	 */
	String getAcceleratorKey() throws GeneralLeanFtException;

	/**
	 * Returns the localized Access Key, which is used in conjunction with the Alt key for keyboard navigation.
	 * @return The localized Access Key, which is used in conjunction with the Alt key for keyboard navigation.
	 * @throws GeneralLeanFtException
	 */
	String getAccessKey() throws GeneralLeanFtException;

	/**
	 * Returns the unique identifier assigned to a UI Object.
	 * @return The unique identifier assigned to a UI Object.
	 * @throws GeneralLeanFtException
	 */
	String getAutomationId() throws GeneralLeanFtException;

	/**
	 * Retrieves a System.Windows.Automation.ControlType Identifier.
	 * @return A System.Windows.Automation.ControlType Identifier.
	 * @throws GeneralLeanFtException
	 */
	String getControlType() throws GeneralLeanFtException;

	/**
	 * Returns the framework ID.
	 * @return The framework ID.
	 * @throws GeneralLeanFtException
	 */
	String  getFrameworkId() throws GeneralLeanFtException;

	/**
	 * Retrieves a list of all supported patterns for this element, as strings.
	 * @return A list of all supported patterns for this element, as strings.
	 * @throws GeneralLeanFtException
	 */
	List<String> getSupportedPatterns() throws GeneralLeanFtException;

	/**
	 * Returns the parent-child hierarchy in which the UI Object is located.
	 * @return The parent-child hierarchy in which the UI Object is located.
	 * @throws GeneralLeanFtException
	 */
	String getPath() throws GeneralLeanFtException;
	
	/**
	 * Returns the native class name if exists, else returns null
	 * @return native class name if exists, else returns null
	 * @throws GeneralLeanFtException
	 */
	String  getNativeClass() throws GeneralLeanFtException;

	/**
	 * Returns the UIAPro element name
	 * @return The UIAPro element name
	 * @throws GeneralLeanFtException
	 */
	String getName() throws GeneralLeanFtException;

	/**
	 * A reference to an ExpandCollapsePattern as UIAPro returns it. <br>
	 * This reference represents the ExpandCollapsePattern instance in an unsafe manner. It is recommended to avoid getting this reference and to avoid depending on it. <br>
	 * Modifying or executing actions upon it will generate incorrect results.
	 * @return A reference to an ExpandCollapsePattern as UIAPro returns it
	 * @throws GeneralLeanFtException
	 */
	ExpandCollapsePattern getExpandCollapsePattern() throws GeneralLeanFtException;


	/**
	 * A reference to a GridItemPattern as UIAPro returns it. <br>
	 * This reference represents the GridItemPattern instance in an unsafe manner. It is recommended to avoid getting this reference and to avoid depending on it. <br>
	 * Modifying or executing actions upon it will generate incorrect results.
	 * @return A reference to a GridItemPattern as UIAPro returns it
	 * @throws GeneralLeanFtException
	 */
	GridItemPattern getGridItemPattern() throws GeneralLeanFtException;


	/**
	 * A reference to a GridPattern as UIAPro returns it. <br>
	 * This reference represents the GridPattern instance in an unsafe manner. It is recommended to avoid getting this reference and to avoid depending on it. <br>
	 * Modifying or executing actions upon it will generate incorrect results.
	 * @return A reference to an GridPattern as UIAPro returns it
	 * @throws GeneralLeanFtException
	 */
	GridPattern getGridPattern() throws GeneralLeanFtException;


	/**
	 * A reference to an InvokePattern as UIAPro returns it. <br>
	 * This reference represents the InvokePattern instance in an unsafe manner. It is recommended to avoid getting this reference and to avoid depending on it. <br>
	 * Modifying or executing actions upon it will generate incorrect results.
	 * @return A reference to a InvokePattern as UIAPro returns it
	 * @throws GeneralLeanFtException
	 */
	InvokePattern getInvokePattern() throws GeneralLeanFtException;


	/**
	 * A reference to a LegacyIAccessiblePattern as UIAPro returns it. <br>
	 * This reference represents the LegacyIAccessiblePattern instance in an unsafe manner. It is recommended to avoid getting this reference and to avoid depending on it. <br>
	 * Modifying or executing actions upon it will generate incorrect results.
	 * @return A reference to a LegacyIAccessiblePattern as UIAPro returns it
	 * @throws GeneralLeanFtException
	 */
	LegacyIAccessiblePattern getLegacyIAccessiblePattern() throws GeneralLeanFtException;


	/**
	 * A reference to a RangeValuePattern as UIAPro returns it. <br>
	 * This reference represents the RangeValuePattern instance in an unsafe manner. It is recommended to avoid getting this reference and to avoid depending on it. <br>
	 * Modifying or executing actions upon it will generate incorrect results.
	 * @return A reference to a RangeValuePattern as UIAPro returns it
	 * @throws GeneralLeanFtException
	 */
	RangeValuePattern getRangeValuePattern() throws GeneralLeanFtException;


	/**
	 * A reference to a ScrollItemPattern as UIAPro returns it. <br>
	 * This reference represents the ScrollItemPattern instance in an unsafe manner. It is recommended to avoid getting this reference and to avoid depending on it. <br>
	 * Modifying or executing actions upon it will generate incorrect results.
	 * @return A reference to a ScrollItemPattern as UIAPro returns it
	 * @throws GeneralLeanFtException
	 */
	ScrollItemPattern getScrollItemPattern() throws GeneralLeanFtException;


	/**
	 * A reference to a ScrollPattern as UIAPro returns it. <br>
	 * This reference represents the ScrollPattern instance in an unsafe manner. It is recommended to avoid getting this reference and to avoid depending on it. <br>
	 * Modifying or executing actions upon it will generate incorrect results.
	 * @return A reference to a ScrollPattern as UIAPro returns it
	 * @throws GeneralLeanFtException
	 */
	ScrollPattern getScrollPattern() throws GeneralLeanFtException;


	/**
	 * A reference to a SelectionItemPattern as UIAPro returns it. <br>
	 * This reference represents the SelectionItemPattern instance in an unsafe manner. It is recommended to avoid getting this reference and to avoid depending on it. <br>
	 * Modifying or executing actions upon it will generate incorrect results.
	 * @return A reference to a SelectionItemPattern as UIAPro returns it
	 * @throws GeneralLeanFtException
	 */
	SelectionItemPattern getSelectionItemPattern() throws GeneralLeanFtException;


	/**
	 * A reference to a SelectionPattern as UIAPro returns it. <br>
	 * This reference represents the SelectionPattern instance in an unsafe manner. It is recommended to avoid getting this reference and to avoid depending on it. <br>
	 * Modifying or executing actions upon it will generate incorrect results.
	 * @return A reference to a SelectionPattern as UIAPro returns it
	 * @throws GeneralLeanFtException
	 */
	SelectionPattern getSelectionPattern() throws GeneralLeanFtException;


	/**
	 * A reference to a TableItemPattern as UIAPro returns it. <br>
	 * This reference represents the TableItemPattern instance in an unsafe manner. It is recommended to avoid getting this reference and to avoid depending on it. <br>
	 * Modifying or executing actions upon it will generate incorrect results.
	 * @return A reference to a TableItemPattern as UIAPro returns it
	 * @throws GeneralLeanFtException
	 */
	TableItemPattern getTableItemPattern() throws GeneralLeanFtException;


	/**
	 * A reference to a TablePattern as UIAPro returns it. <br>
	 * This reference represents the TablePattern instance in an unsafe manner. It is recommended to avoid getting this reference and to avoid depending on it. <br>
	 * Modifying or executing actions upon it will generate incorrect results.
	 * @return A reference to a TablePattern as UIAPro returns it
	 * @throws GeneralLeanFtException
	 */
	TablePattern getTablePattern() throws GeneralLeanFtException;


	/**
	 * A reference to a TextPattern as UIAPro returns it. <br>
	 * This reference represents the TextPattern instance in an unsafe manner. It is recommended to avoid getting this reference and to avoid depending on it. <br>
	 * Modifying or executing actions upon it will generate incorrect results.
	 * @return A reference to a TextPattern as UIAPro returns it
	 * @throws GeneralLeanFtException
	 */
	TextPattern getTextPattern() throws GeneralLeanFtException;


	/**
	 * A reference to a TogglePattern as UIAPro returns it. <br>
	 * This reference represents the TogglePattern instance in an unsafe manner. It is recommended to avoid getting this reference and to avoid depending on it. <br>
	 * Modifying or executing actions upon it will generate incorrect results.
	 * @return A reference to a TogglePattern as UIAPro returns it
	 * @throws GeneralLeanFtException
	 */
	TogglePattern getTogglePattern() throws GeneralLeanFtException;


	/**
	 * A reference to a ValuePattern as UIAPro returns it. <br>
	 * This reference represents the ValuePattern instance in an unsafe manner. It is recommended to avoid getting this reference and to avoid depending on it. <br>
	 * Modifying or executing actions upon it will generate incorrect results.
	 * @return A reference to a ValuePattern as UIAPro returns it
	 * @throws GeneralLeanFtException
	 */
	ValuePattern getValuePattern() throws GeneralLeanFtException;


	/**
	 * A reference to a WindowPattern as UIAPro returns it. <br>
	 * This reference represents the WindowPattern instance in an unsafe manner. It is recommended to avoid getting this reference and to avoid depending on it. <br>
	 * Modifying or executing actions upon it will generate incorrect results.
	 * @return A reference to a WindowPattern as UIAPro returns it
	 * @throws GeneralLeanFtException
	 */
	WindowPattern getWindowPattern() throws GeneralLeanFtException;

}
