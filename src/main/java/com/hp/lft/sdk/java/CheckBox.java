/*
 * Declares reading and setting the checked state of a Java check box through the shared
 * CheckedState type; the annotations give its type name, technology and default description class.
 */
package com.hp.lft.sdk.java;

import com.hp.lft.sdk.CheckedState;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A check box in a Java application.
 */
@LeanFtType(TypeName = "CheckBox")
@Technology(TechnologyName = "Java")
@DefaultDescriptionClass(Type = CheckBoxDescription.class)
public interface CheckBox extends UiObjectBase, TestObject {

	CheckedState getState() throws GeneralLeanFtException;

	void setState(CheckedState state) throws GeneralLeanFtException;
}
