/*
 * Declares the generic UIAPro UiObject test-object type, which adds no members to TestObject and
 * UiObjectBase and names UiObjectDescription as its default description class.
 */
package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

@LeanFtType(TypeName = "UiObject")
@Technology(TechnologyName = "UIAPro")
@DefaultDescriptionClass(Type = UiObjectDescription.class)
public interface UiObject extends TestObject, UiObjectBase {

}
