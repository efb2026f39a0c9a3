/*
 * Declares MenuItem as a UIAPro test object type whose annotations give MenuItemDescription as its
 * default description class.
 */
package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

@LeanFtType(TypeName = "MenuItem")
@Technology(TechnologyName = "UIAPro")
@DefaultDescriptionClass(Type = MenuItemDescription.class)
public interface MenuItem extends UiObjectBase, TestObject {
}
