/*
 * Declares RadioButton as a UIAPro test object type and, through its annotations, makes
 * RadioButtonDescription its default description.
 */
package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

@LeanFtType(TypeName = "RadioButton")
@Technology(TechnologyName = "UIAPro")
@DefaultDescriptionClass(Type = RadioButtonDescription.class)
public interface RadioButton extends UiObjectBase, TestObject {
}
