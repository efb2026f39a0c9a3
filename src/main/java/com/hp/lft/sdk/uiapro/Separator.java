/*
 * Declares the UIAPro Separator test-object type as an empty interface whose members all come from
 * UiObjectBase and TestObject, with annotations naming SeparatorDescription.
 */
package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

@LeanFtType(TypeName = "Separator")
@Technology(TechnologyName = "UIAPro")
@DefaultDescriptionClass(Type = SeparatorDescription.class)
public interface Separator extends UiObjectBase, TestObject {
	
}
