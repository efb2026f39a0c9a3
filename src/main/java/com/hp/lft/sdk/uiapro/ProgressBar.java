/*
 * Declares ProgressBar as a UIAPro test object type whose annotations make ProgressBarDescription
 * its default description class.
 */
package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

@LeanFtType(TypeName = "ProgressBar")
@Technology(TechnologyName = "UIAPro")
@DefaultDescriptionClass(Type = ProgressBarDescription.class)
public interface ProgressBar extends UiObjectBase, TestObject {
}
