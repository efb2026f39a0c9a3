package com.hp.lft.sdk.java;

import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A dialog box of a Java application, operated as a Window.
 */
@LeanFtType(TypeName = "Dialog")
@Technology(TechnologyName = "Java")
@DefaultDescriptionClass(Type = DialogDescription.class)
public interface Dialog extends Window {
}
