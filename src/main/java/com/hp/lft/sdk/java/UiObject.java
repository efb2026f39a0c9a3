/*
 * Declares the generic Java test object, adding only getText to UiObjectBase and TestObject; the
 * annotations bind it to type UiObject, technology Java and UiObjectDescription.
 */
package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A Generic 'controlled by an automation engine' test object.
 */
@LeanFtType(TypeName = "UiObject")
@Technology(TechnologyName = "Java")
@DefaultDescriptionClass(Type = UiObjectDescription.class)
public interface UiObject extends UiObjectBase, TestObject {

	String getText() throws GeneralLeanFtException;
}
