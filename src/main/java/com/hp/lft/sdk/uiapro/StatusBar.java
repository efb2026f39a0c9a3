/*
 * Declares the UIAPro StatusBar test-object type with an empty body; its members come from
 * UiObjectBase and TestObject, and its annotations point at StatusBarDescription.
 */
package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

@LeanFtType(TypeName = "StatusBar")
@Technology(TechnologyName = "UIAPro")
@DefaultDescriptionClass(Type = StatusBarDescription.class)
public interface StatusBar extends UiObjectBase, TestObject {
	
}
