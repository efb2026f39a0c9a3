/*
 * Declares the UIAPro Thumb test-object type with an empty body over UiObjectBase and TestObject,
 * naming ThumbDescription as its default description.
 */
package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

@LeanFtType(TypeName = "Thumb")
@Technology(TechnologyName = "UIAPro")
@DefaultDescriptionClass(Type = ThumbDescription.class)
public interface Thumb extends UiObjectBase, TestObject {
	
}
