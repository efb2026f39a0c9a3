/*
 * Declares the UIAPro ToolBar test-object type with no members of its own, inheriting UiObjectBase
 * and TestObject and naming ToolBarDescription.
 */
package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

@LeanFtType(TypeName = "ToolBar")
@Technology(TechnologyName = "UIAPro")
@DefaultDescriptionClass(Type = ToolBarDescription.class)
public interface ToolBar extends UiObjectBase, TestObject {
	
}
