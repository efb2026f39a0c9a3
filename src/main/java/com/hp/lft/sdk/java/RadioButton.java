/*
 * Declares a query for a Java radio button's checked state and two calls that change it, besides
 * the UiObjectBase members. Its annotations tie it to RadioButtonDescription.
 */
package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A radio button in a Java application.
 */
@LeanFtType(TypeName = "RadioButton")
@Technology(TechnologyName = "Java")
@DefaultDescriptionClass(Type = RadioButtonDescription.class)
public interface RadioButton extends UiObjectBase, TestObject {

	boolean isChecked() throws GeneralLeanFtException;

	/**
	 * Neither state change takes an argument; isChecked reads the result back.
	 */
	void set() throws GeneralLeanFtException;

	void clear() throws GeneralLeanFtException;
}
