package com.hp.lft.sdk.java;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A menu or menu item in a Java application; it is operated through the members of UiObjectBase.
 */
@LeanFtType(TypeName = "Menu")
@Technology(TechnologyName = "Java")
@DefaultDescriptionClass(Type = MenuDescription.class)
public interface Menu extends UiObjectBase, TestObject {
}
