package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * Represents a Group container in the application.<br>
 */
@LeanFtType(TypeName = "Group")
@Technology(TechnologyName = "UIAPro")
@DefaultDescriptionClass(Type = GroupDescription.class)
public interface Group extends UiObjectBase, TestObject {

}
