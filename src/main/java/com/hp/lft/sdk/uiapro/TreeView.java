/*
 * Declares the UIAPro TreeView test-object type with an empty body; its members come from
 * UiObjectBase and TestObject, and its annotations name TreeViewDescription.
 */
package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

@LeanFtType(TypeName = "TreeView")
@Technology(TechnologyName = "UIAPro")
@DefaultDescriptionClass(Type = TreeViewDescription.class)
public interface TreeView extends UiObjectBase, TestObject {
	
}
