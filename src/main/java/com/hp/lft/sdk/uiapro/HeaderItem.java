/*
 * Declares HeaderItem as a UIAPro test object type and binds it through annotations to
 * HeaderItemDescription as its default description.
 */
package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

@LeanFtType(TypeName = "HeaderItem")
@Technology(TechnologyName = "UIAPro")
@DefaultDescriptionClass(Type = HeaderItemDescription.class)
public interface HeaderItem extends UiObjectBase, TestObject {
}
