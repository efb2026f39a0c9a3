package com.hp.lft.sdk.java;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A button in a Java application; it is operated through the members of UiObjectBase.
 */
@LeanFtType(TypeName = "Button")
@Technology(TechnologyName = "Java")
@DefaultDescriptionClass(Type = ButtonDescription.class)
public interface Button extends UiObjectBase, TestObject {
}
