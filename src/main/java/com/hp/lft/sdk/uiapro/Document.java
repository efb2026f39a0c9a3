package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * Represents a Document container in the application.<br>
 */
@LeanFtType(TypeName = "Document")
@Technology(TechnologyName = "UIAPro")
@DefaultDescriptionClass(Type = DocumentDescription.class)
public interface Document extends UiObjectBase, TestObject {

}
