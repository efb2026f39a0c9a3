package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * Represents an AppBar object in the application.<br>
 */
@LeanFtType(TypeName = "AppBar")
@Technology(TechnologyName = "UIAPro")
@DefaultDescriptionClass(Type = AppBarDescription.class)
public interface AppBar extends UiObjectBase, TestObject {

}
