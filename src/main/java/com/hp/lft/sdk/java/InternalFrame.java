package com.hp.lft.sdk.java;

import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A frame inside a desktop pane of a Java application, operated as a Window.
 */
@LeanFtType(TypeName = "InternalFrame")
@Technology(TechnologyName = "Java")
@DefaultDescriptionClass(Type = InternalFrameDescription.class)
public interface InternalFrame extends Window {
}
