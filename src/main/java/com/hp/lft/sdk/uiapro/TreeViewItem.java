/*
 * Declares the UIAPro TreeViewItem test-object type as an empty interface inheriting UiObjectBase
 * and TestObject, with TreeViewItemDescription as its default description.
 */
package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

@LeanFtType(TypeName = "TreeViewItem")
@Technology(TechnologyName = "UIAPro")
@DefaultDescriptionClass(Type = TreeViewItemDescription.class)
public interface TreeViewItem extends UiObjectBase, TestObject {
	
}
