package com.hp.lft.sdk.java;

import com.hp.lft.sdk.Clickable;
import com.hp.lft.sdk.DoubleClickable;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.LocationInfoProvider;
import com.hp.lft.sdk.NativeObject;
import com.hp.lft.sdk.SupportSendKeys;
import com.hp.lft.sdk.SupportsNativeObject;
import com.hp.lft.sdk.WaitUntilEnabledProvider;
import com.hp.lft.sdk.WaitUntilVisibleProvider;

/**
 * The members every object of a Java application has: clicks, keys, geometry, state, its
 * identification properties, toolkit events and access to the application's JVM.
 */
public interface UiObjectBase extends Clickable, DoubleClickable, LocationInfoProvider, SupportSendKeys,
		SupportsNativeObject, WaitUntilEnabledProvider, WaitUntilVisibleProvider {

	String getAttachedText() throws GeneralLeanFtException;

	boolean isFocused() throws GeneralLeanFtException;

	/**
	 * Fires a predefined event or a JavaEventInfo on the object.
	 */
	void fireEvent(EventInfo eventInfo) throws GeneralLeanFtException;

	String getBackgroundColor() throws GeneralLeanFtException;

	String getForegroundColor() throws GeneralLeanFtException;

	String getObjectName() throws GeneralLeanFtException;

	String getLabel() throws GeneralLeanFtException;

	String getPath() throws GeneralLeanFtException;

	String getTagName() throws GeneralLeanFtException;

	String getNativeClass() throws GeneralLeanFtException;

	/**
	 * Creates an object of the named class in the application's JVM, with the given constructor
	 * arguments.
	 */
	NativeObject createObject(String className, Object... arguments) throws GeneralLeanFtException;

	NativeObject createObject(String className) throws GeneralLeanFtException;

	/**
	 * Gives the static members of the named class in the application's JVM.
	 */
	NativeObject getStatics(String className) throws GeneralLeanFtException;

	<TValue> TValue getObjectProperty(String propertyName, Class<TValue> returnType) throws GeneralLeanFtException;
}
