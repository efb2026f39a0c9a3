/*
 * Declares MenuBar as a UIAPro test object type and, through its annotations, makes
 * MenuBarDescription its default description class.
 */
package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

@LeanFtType(TypeName = "MenuBar")
@Technology(TechnologyName = "UIAPro")
@DefaultDescriptionClass(Type = MenuBarDescription.class)
public interface MenuBar extends UiObjectBase, TestObject {
}
