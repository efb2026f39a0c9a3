package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * Represents a ComboBox object in the application.<br>
 */
@LeanFtType(TypeName = "ComboBox")
@Technology(TechnologyName = "UIAPro")
@DefaultDescriptionClass(Type = ComboBoxDescription.class)
public interface ComboBox extends UiObjectBase, TestObject {

}
