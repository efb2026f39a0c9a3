/*
 * Declares Link as a UIAPro test object type, and its annotations make LinkDescription the
 * description used by default.
 */
package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

@LeanFtType(TypeName = "Link")
@Technology(TechnologyName = "UIAPro")
@DefaultDescriptionClass(Type = LinkDescription.class)
public interface Link extends UiObjectBase, TestObject {
}
