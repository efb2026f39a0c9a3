/*
 * Declares Image as a UIAPro test object whose annotations give HeaderDescription's sibling,
 * ImageDescription, as its default description class.
 */
package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

@LeanFtType(TypeName = "Image")
@Technology(TechnologyName = "UIAPro")
@DefaultDescriptionClass(Type = ImageDescription.class)
public interface Image extends UiObjectBase, TestObject {
}
