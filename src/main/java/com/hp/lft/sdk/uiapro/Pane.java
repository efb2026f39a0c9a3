/*
 * Declares Pane as a UIAPro test object type and, through its annotations, makes PaneDescription
 * the description it uses by default.
 */
package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

@LeanFtType(TypeName = "Pane")
@Technology(TechnologyName = "UIAPro")
@DefaultDescriptionClass(Type = PaneDescription.class)
public interface Pane extends UiObjectBase, TestObject {
}
