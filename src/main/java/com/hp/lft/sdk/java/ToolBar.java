/*
 * Gives a Java toolbar's buttons, all as a list or one by name, besides the UiObjectBase members.
 */
package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A toolbar in a Java application; its buttons are operated through ToolBarButton.
 */
@LeanFtType(TypeName = "ToolBar")
@Technology(TechnologyName = "Java")
@DefaultDescriptionClass(Type = ToolBarDescription.class)
public interface ToolBar extends UiObjectBase, TestObject {

	/**
	 * The name is fully qualified because this package declares its own List interface, and the
	 * simple name would resolve to that.
	 */
	java.util.List<ToolBarButton> getButtons() throws GeneralLeanFtException;

	ToolBarButton getButton(String name) throws GeneralLeanFtException;
}
