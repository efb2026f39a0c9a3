package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * Represents a GridItem container in the application.<br>
 */
@LeanFtType(TypeName = "GridItem")
@Technology(TechnologyName = "UIAPro")
@DefaultDescriptionClass(Type = GridItemDescription.class)
public interface GridItem extends UiObjectBase, TestObject {

}
