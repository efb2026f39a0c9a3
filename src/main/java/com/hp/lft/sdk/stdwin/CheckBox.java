package com.hp.lft.sdk.stdwin;

import com.hp.lft.sdk.CheckedState;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.UiObjectBase;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A standard Windows check box.
 */
@LeanFtType(TypeName = "CheckBox")
@Technology(TechnologyName = "Standard Windows")
public interface CheckBox extends UiObjectBase, TestObject {

	/**
	 * Returns the state of the check box.
	 */
	CheckedState getState() throws GeneralLeanFtException;

	/**
	 * Sets the state of the check box.
	 */
	void setState(CheckedState state) throws GeneralLeanFtException;
}
