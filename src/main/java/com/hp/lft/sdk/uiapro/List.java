/*
 * Declares List as a UIAPro test object with ListDescription as its default description; in this
 * package the simple name List means this interface, so java.util.List has to be written out in
 * full.
 */
package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

@LeanFtType(TypeName = "List")
@Technology(TechnologyName = "UIAPro")
@DefaultDescriptionClass(Type = ListDescription.class)
public interface List extends UiObjectBase, TestObject {
}
