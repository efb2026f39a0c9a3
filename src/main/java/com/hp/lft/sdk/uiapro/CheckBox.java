package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * Represents a CheckBox object in the application.<br>
 */
@LeanFtType(TypeName = "CheckBox")
@Technology(TechnologyName = "UIAPro")
@DefaultDescriptionClass(Type = CheckBoxDescription.class)
public interface CheckBox extends UiObjectBase, TestObject {

}
