/*
 * Declares stepping a Java spin box up or down, reading and writing its value, and reading its
 * limits, besides the UiObjectBase members. Its annotations tie it to SpinBoxDescription.
 */
package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A spin box in a Java application. Values and limits are given as text.
 */
@LeanFtType(TypeName = "SpinBox")
@Technology(TechnologyName = "Java")
@DefaultDescriptionClass(Type = SpinBoxDescription.class)
public interface SpinBox extends UiObjectBase, TestObject {

	void up() throws GeneralLeanFtException;

	void down() throws GeneralLeanFtException;

	String getValue() throws GeneralLeanFtException;

	/**
	 * The new value and the limits are all Strings, so a caller who checks a value against
	 * getMinimum and getMaximum must parse both sides.
	 */
	void setValue(String value) throws GeneralLeanFtException;

	String getMaximum() throws GeneralLeanFtException;

	String getMinimum() throws GeneralLeanFtException;
}
