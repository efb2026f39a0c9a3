/*
 * Declares the UIAPro Slider test-object type as an empty interface inheriting UiObjectBase and
 * TestObject, with annotations naming SliderDescription as its default description.
 */
package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

@LeanFtType(TypeName = "Slider")
@Technology(TechnologyName = "UIAPro")
@DefaultDescriptionClass(Type = SliderDescription.class)
public interface Slider extends UiObjectBase, TestObject {
	
}
