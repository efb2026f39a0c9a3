/*
 * Drives a Java radio button through the real object's "value" property and its "Set" method,
 * wrapping every call in the execution wrapper.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.java.RadioButton;

class JavaRadioButton extends JavaUiObjectBase implements RadioButton {

	final static String JavaRadioButtonType = "JavaRadioButton";

	JavaRadioButton(Description template) throws GeneralLeanFtException {
		super(JavaRadioButtonType, template);		
	}

	@Override
	public boolean isChecked() throws GeneralLeanFtException {
		final LftFunc<Boolean> func = new LftFunc<Boolean>() {
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				// The numeric string is turned into a Boolean, which is unboxed to boolean when
				// isChecked returns.
				return JavaRadioButton.this.getRealObjectPropertyNumericStringToBool("value");
			}			
		};
		return operationExecutionWrapper.<Boolean>executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public void set() throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				JavaRadioButton.this.executeMethod("Set");
			}
		};

		// No arguments are forwarded to the wrapper, unlike setters that take a value.
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void clear() throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Clearing reuses the "Set" method with the "OFF" argument, whereas set() calls it
				// with no argument at all.
				JavaRadioButton.this.executeMethod("Set", "OFF");
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null);
	}	
}
