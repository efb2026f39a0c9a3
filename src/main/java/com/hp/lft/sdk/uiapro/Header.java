/*
 * Declares Header as a UIAPro test object with UiObjectBase behaviour, and its annotations name
 * HeaderDescription as the description class it uses by default.
 */
package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

@LeanFtType(TypeName = "Header")
@Technology(TechnologyName = "UIAPro")
@DefaultDescriptionClass(Type = HeaderDescription.class)
public interface Header extends UiObjectBase, TestObject {
}
