/*
 * Declares counting a Java tab control's tabs, reading the selected tab, and selecting or closing
 * a tab, besides the UiObjectBase members. Its annotations tie it to TabControlDescription.
 */
package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A tab control in a Java application. Tabs are named by their text or by their index.
 */
@LeanFtType(TypeName = "TabControl")
@Technology(TechnologyName = "Java")
@DefaultDescriptionClass(Type = TabControlDescription.class)
public interface TabControl extends UiObjectBase, TestObject {

	int getTabsCount() throws GeneralLeanFtException;

	String getSelectedTab() throws GeneralLeanFtException;

	String getOrigLogicalLocation() throws GeneralLeanFtException;

	/**
	 * Both select and close come as a String overload and an int overload, so a call with a
	 * literal number such as select(2) picks the index form.
	 */
	void select(String tab) throws GeneralLeanFtException;

	void select(int index) throws GeneralLeanFtException;

	void close(String tab) throws GeneralLeanFtException;

	void close(int index) throws GeneralLeanFtException;
}
