/*
 * Wraps a Java check box whose state is read from the real object's "value" property and written
 * by running its "Set" method, each inside the execution wrapper.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.CheckedState;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.CheckBoxStateConvertor;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.java.CheckBox;

class JavaCheckBox extends JavaUiObjectBase implements CheckBox {

	final static String JavaCheckBoxType = "JavaCheckBox";

	JavaCheckBox(Description template) throws GeneralLeanFtException{
		super(JavaCheckBoxType, template);
	}

	@Override
	public CheckedState getState() throws GeneralLeanFtException {
		final LftFunc<CheckedState> func = new LftFunc<CheckedState>() {
			@Override
			public CheckedState invoke() throws GeneralLeanFtException {				
				String stateString = JavaCheckBox.this.getRealObjectProperty("value", String.class);
		        // Reading and writing use two separate converters: here a numeric string is mapped
		        // to CheckedState, while setState maps the enum back to a native constant.
		        return JavaCheckedStateConverter.numericStringToCheckedState(stateString);
			}			
		};
		return operationExecutionWrapper.<CheckedState>executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);			
	}

	@Override
	public void setState(final CheckedState state) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				JavaCheckBox.this.executeMethod("Set", CheckBoxStateConvertor.convertCheckedEnumToNativeConst(state));				
			}
		};

		// The requested state is forwarded to the wrapper as well as being used inside the action.
		operationExecutionWrapper.executeWithEvents(action, null, null, state);
	}
}
