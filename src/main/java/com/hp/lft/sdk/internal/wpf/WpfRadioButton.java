/*
 * Reads a WPF radio button's checked state and name and selects it, each through
 * operationExecutionWrapper with an LftFunc or LftAction over the underlying object.
 */
package com.hp.lft.sdk.internal.wpf;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.wpf.RadioButton;

class WpfRadioButton extends WpfUiObjectBase implements RadioButton {
	static final String RadioButtonTypeName = "WpfRadioButton";
	
	WpfRadioButton(Description identifier) throws GeneralLeanFtException {
		super(RadioButtonTypeName, identifier);
	}
		
	@Override
	public boolean isChecked() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				// Unlike the WPF check box, which reads "checked" as an integer, this reads it
				// directly as a Boolean; booleanValue below unboxes it.
				return getRealObjectProperty("checked", Boolean.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).booleanValue();
	}

	@Override
	public void set() throws GeneralLeanFtException {
		LftAction action = new LftAction(){ 
			@Override 
			public void invoke() throws GeneralLeanFtException {	
				// Set is called without arguments, so the wrapper also receives no argument
				// values.
				executeMethod("Set");
			} 
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null);
		
	}

	@Override
	public String getName() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("name", String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}
}
