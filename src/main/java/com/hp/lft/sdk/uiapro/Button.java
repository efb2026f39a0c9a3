package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * Represents a button object in the application.<br>
 */
@LeanFtType(TypeName = "Button")
@Technology(TechnologyName = "UIAPro")
@DefaultDescriptionClass(Type = ButtonDescription.class)
public interface Button extends UiObjectBase, TestObject {

}
