/*
 * Declares the UIAPro Text test-object type as an empty interface inheriting UiObjectBase and
 * TestObject, with annotations naming TextDescription as default description.
 */
package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

@LeanFtType(TypeName = "Text")
@Technology(TechnologyName = "UIAPro")
@DefaultDescriptionClass(Type = TextDescription.class)
public interface Text extends UiObjectBase, TestObject {
	
}
