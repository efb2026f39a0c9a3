package com.hp.lft.sdk.java;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A text field or text area in a Java application; it is operated through the members of UiObjectBase.
 */
@LeanFtType(TypeName = "Editor")
@Technology(TechnologyName = "Java")
@DefaultDescriptionClass(Type = EditorDescription.class)
public interface Editor extends UiObjectBase, TestObject {
}
