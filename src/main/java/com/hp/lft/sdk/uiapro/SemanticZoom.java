/*
 * Declares SemanticZoom as a UIAPro test object type and, through its annotations, makes
 * SemanticZoomDescription its default description class.
 */
package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

@LeanFtType(TypeName = "SemanticZoom")
@Technology(TechnologyName = "UIAPro")
@DefaultDescriptionClass(Type = SemanticZoomDescription.class)
public interface SemanticZoom extends UiObjectBase, TestObject {
}
