/*
 * Declares Menu as a UIAPro test object type and, through its annotations, makes MenuDescription
 * the description it uses by default.
 */
package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

@LeanFtType(TypeName = "Menu")
@Technology(TechnologyName = "UIAPro")
@DefaultDescriptionClass(Type = MenuDescription.class)
public interface Menu extends UiObjectBase, TestObject {
}
