package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * Unlike a toggle, set takes the target state, so repeating set with the same value leaves the box
 * in that state.
 */
@LeanFtType(TypeName = "CheckBox" )
@Technology(TechnologyName = "Mobile")
@DefaultDescriptionClass(Type = CheckBoxDescription.class)
public interface CheckBox extends UiObjectBase, TestObject {
	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Sets the CheckBox to a specific state 
	 * (checked or unchecked) regardless of what the current state is
	 * @param checked - true to check the CheckBox, false to uncheck it
	 * @throws GeneralLeanFtException - Throws when set check box failed to complete
	 */
	public void set(boolean checked) throws GeneralLeanFtException;
}
