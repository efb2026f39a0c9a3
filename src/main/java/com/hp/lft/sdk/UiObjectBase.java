package com.hp.lft.sdk;

/**
 * Gathers the click, location, key, drag and wait capabilities and adds focus, native class, title
 * pattern, handle and mouse move.
 */
public interface UiObjectBase extends 	Clickable, DoubleClickable, LocationInfoProvider, SupportSendKeys,
										SupportDragAndDrop, WaitUntilEnabledProvider, WaitUntilVisibleProvider
{
	/**
	 * Returns whether the object has the focus.
	 */
	boolean isFocused() throws GeneralLeanFtException;
	
	/**
	 * Returns the native class of the object.
	 */
	String getNativeClass() throws GeneralLeanFtException;
	
	/**
	 * Returns the window title regular expression of the object.
	 */
	String getWindowTitleRegExp() throws GeneralLeanFtException;
	/**
	 * Returns the object handle.
	 */
	int getHandle() throws GeneralLeanFtException;
	
	/**
	 * Moves the mouse pointer to the specified location.
	 */
	void mouseMove(Location where)  throws GeneralLeanFtException;
	
}
