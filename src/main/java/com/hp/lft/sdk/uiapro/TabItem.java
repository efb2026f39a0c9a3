/*
 * Declares the UIAPro TabItem test-object type with no members of its own, inheriting UiObjectBase
 * and TestObject and naming TabItemDescription in its annotations.
 */
package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

@LeanFtType(TypeName = "TabItem")
@Technology(TechnologyName = "UIAPro")
@DefaultDescriptionClass(Type = TabItemDescription.class)
public interface TabItem extends UiObjectBase, TestObject {
	
}
