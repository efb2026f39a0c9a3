package com.hp.lft.sdk.oracle;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * An Oracle flexfield window.
 */
@LeanFtType(TypeName = "FlexFieldWindow")
@Technology(TechnologyName = "Oracle")
@DefaultDescriptionClass(Type = FlexFieldWindowDescription.class)
public interface FlexFieldWindow extends UiObjectBase, TestObject {

}
