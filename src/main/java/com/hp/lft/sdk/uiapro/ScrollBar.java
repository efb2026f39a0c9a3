/*
 * Declares ScrollBar as a UIAPro test object type whose annotations give ScrollBarDescription as
 * its default description class.
 */
package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

@LeanFtType(TypeName = "ScrollBar")
@Technology(TechnologyName = "UIAPro")
@DefaultDescriptionClass(Type = ScrollBarDescription.class)
public interface ScrollBar extends UiObjectBase, TestObject {
}
