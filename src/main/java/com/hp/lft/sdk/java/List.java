package com.hp.lft.sdk.java;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A list in a Java application; it is operated through the members of UiObjectBase.
 */
@LeanFtType(TypeName = "List")
@Technology(TechnologyName = "Java")
@DefaultDescriptionClass(Type = ListDescription.class)
public interface List extends UiObjectBase, TestObject {
}
