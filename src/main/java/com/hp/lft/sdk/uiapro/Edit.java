package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * Represents a Edit box object in the application.<br>
 */
@LeanFtType(TypeName = "Edit")
@Technology(TechnologyName = "UIAPro")
@DefaultDescriptionClass(Type = EditDescription.class)
public interface Edit extends UiObjectBase, TestObject {

}
