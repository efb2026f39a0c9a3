/*
 * Drives a Windows Forms spin box test object created under the type name SwfSpin. Reads of Value
 * and of the error text go through the wrapper with ON_ERROR_ONLY reporting. setValue, up and down
 * wrap the remote Set, Next and Prev calls as actions, and only setValue forwards an argument to
 * the wrapper.
 */
package com.hp.lft.sdk.internal.winforms;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.winforms.SpinBox;

class WinFormsSpinBox extends WinFormsUiObjectBase implements SpinBox {

	static final String SpinBoxTypeName = "SwfSpin";
	
	WinFormsSpinBox(Description identifier) throws GeneralLeanFtException {
		super(SpinBoxTypeName, identifier);
	}

	@Override
	public int getValue() throws GeneralLeanFtException {
		LftFunc<Integer> func = new LftFunc<Integer>() {
			public Integer invoke() throws GeneralLeanFtException{
				return getRealObjectProperty("Value", Integer.class);
			}
		};
		// intValue() unboxes the wrapper's result, so a null Value would end in a
		// NullPointerException.
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).intValue();
	}

	@Override
	public void setValue(final int value) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The value is passed through without a range check here.
				executeMethod("Set", value);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, value);
	}

	@Override
	public void up() throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				// Next and Prev take no step count, so each call moves the spin box by whatever
				// single step the remote control uses.
				executeMethod("Next");
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void down() throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Prev");
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public String getErrorText() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			public String invoke() throws GeneralLeanFtException{
				return executeMethod("GetErrorProviderText",String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}
}
