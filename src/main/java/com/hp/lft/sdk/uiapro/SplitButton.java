/*
 * Declares the UIAPro SplitButton test-object type as an empty interface that takes all its
 * members from UiObjectBase and TestObject and names SplitButtonDescription as default
 * description.
 */
package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

@LeanFtType(TypeName = "SplitButton")
@Technology(TechnologyName = "UIAPro")
@DefaultDescriptionClass(Type = SplitButtonDescription.class)
public interface SplitButton extends UiObjectBase, TestObject {
	
}
