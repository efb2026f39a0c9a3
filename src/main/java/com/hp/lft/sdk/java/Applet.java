package com.hp.lft.sdk.java;

import com.hp.lft.sdk.TopLevelObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * An applet; it is operated through the members of UiObjectBase.
 */
@LeanFtType(TypeName = "Applet")
@Technology(TechnologyName = "Java")
@DefaultDescriptionClass(Type = AppletDescription.class)
public interface Applet extends UiObjectBase, TopLevelObject {
}
