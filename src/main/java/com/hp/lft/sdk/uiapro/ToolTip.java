/*
 * Declares the UIAPro ToolTip test-object type as an empty interface over UiObjectBase and
 * TestObject, with ToolTipDescription as its annotated default description.
 */
package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

@LeanFtType(TypeName = "ToolTip")
@Technology(TechnologyName = "UIAPro")
@DefaultDescriptionClass(Type = ToolTipDescription.class)
public interface ToolTip extends UiObjectBase, TestObject {
	
}
