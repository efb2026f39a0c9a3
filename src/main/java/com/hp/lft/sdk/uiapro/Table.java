/*
 * Declares the UIAPro Table test-object type as an empty interface whose members come from
 * UiObjectBase and TestObject, with TableDescription as its annotated default description.
 */
package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

@LeanFtType(TypeName = "Table")
@Technology(TechnologyName = "UIAPro")
@DefaultDescriptionClass(Type = TableDescription.class)
public interface Table extends UiObjectBase, TestObject {
	
}
