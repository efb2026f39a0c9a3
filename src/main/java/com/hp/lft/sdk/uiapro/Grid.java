package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * Represents a Grid in the application.<br>
 */
@LeanFtType(TypeName = "Grid")
@Technology(TechnologyName = "UIAPro")
@DefaultDescriptionClass(Type = GridDescription.class)
public interface Grid extends UiObjectBase, TestObject {

}
