/*
 * Declares the UIAPro TitleBar test-object type as an empty interface whose members come from
 * UiObjectBase and TestObject, with annotations pointing at TitleBarDescription.
 */
package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

@LeanFtType(TypeName = "TitleBar")
@Technology(TechnologyName = "UIAPro")
@DefaultDescriptionClass(Type = TitleBarDescription.class)
public interface TitleBar extends UiObjectBase, TestObject {
	
}
