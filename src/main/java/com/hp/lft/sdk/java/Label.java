package com.hp.lft.sdk.java;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A static text in a Java application; it is operated through the members of UiObjectBase.
 */
@LeanFtType(TypeName = "Label")
@Technology(TechnologyName = "Java")
@DefaultDescriptionClass(Type = LabelDescription.class)
public interface Label extends UiObjectBase, TestObject {
}
