package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * An expand bar in a Java application; its items are operated through ExpandBarItem.
 */
@LeanFtType(TypeName = "ExpandBar")
@Technology(TechnologyName = "Java")
@DefaultDescriptionClass(Type = ExpandBarDescription.class)
public interface ExpandBar extends UiObjectBase, TestObject {

	java.util.List<ExpandBarItem> getItems() throws GeneralLeanFtException;

	ExpandBarItem getItem(String label) throws GeneralLeanFtException;
}
