/*
 * Mobile check box: set sends "Set" with the wanted state, true for checked and false for
 * unchecked, through the execution wrapper, which also receives the state as its argument.
 */
package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.WireInfo;
import com.hp.lft.sdk.mobile.CheckBox;

class MobileCheckBox extends MobileUiObjectBase implements CheckBox {

	static final String CheckBoxTypeName = "CheckBox";

	MobileCheckBox(Description description) throws GeneralLeanFtException {
		super(CheckBoxTypeName, description);
	}

	@Override
	@WireInfo(wiredName = "Set")
	public void set(boolean checked) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Set", checked);
			}};
			// The state is sent even if the box already has it; nothing here reads the current
			// value first.
			operationExecutionWrapper.executeWithEvents(action, null, null, new Object[] { checked });
	}
}
