/*
 * Declares the UIAPro TabControl test-object type as an empty interface over UiObjectBase and
 * TestObject, whose annotations name TabControlDescription as its default description class.
 */
package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

@LeanFtType(TypeName = "TabControl")
@Technology(TechnologyName = "UIAPro")
@DefaultDescriptionClass(Type = TabControlDescription.class)
public interface TabControl extends UiObjectBase, TestObject {
	
}
