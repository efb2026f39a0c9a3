/*
 * Declares ListItem as a UIAPro test object type whose annotations point to ListItemDescription as
 * the default description class.
 */
package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

@LeanFtType(TypeName = "ListItem")
@Technology(TechnologyName = "UIAPro")
@DefaultDescriptionClass(Type = ListItemDescription.class)
public interface ListItem extends UiObjectBase, TestObject {
}
