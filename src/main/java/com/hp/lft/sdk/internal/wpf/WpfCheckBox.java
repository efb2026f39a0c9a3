/*
 * Exposes a WPF check box's state and properties by reading runtime properties and calling native
 * methods of the underlying object through the base class. Each public method wraps its work in an
 * LftFunc or LftAction and passes it to operationExecutionWrapper. Reads use
 * ReportMode.ON_ERROR_ONLY, while set passes the requested state as the wrapper's argument.
 */
package com.hp.lft.sdk.internal.wpf;

import com.hp.lft.sdk.CheckedState;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.EnumValueProviderHelper;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.wpf.CheckBox;

public class WpfCheckBox extends WpfUiObjectBase implements CheckBox {
	/**
	 * Type name handed to the base constructor; every instance is created with it.
	 */
	static final String CheckBoxTypeName = "WpfCheckBox";

	WpfCheckBox(Description identifier) throws GeneralLeanFtException {
		super(CheckBoxTypeName, identifier);
	}

	@Override
	public CheckedState getState() throws GeneralLeanFtException {
		LftFunc<CheckedState> func = new LftFunc<CheckedState>() {
			@Override
			public CheckedState invoke() throws GeneralLeanFtException {
				// Reads "checked" as an integer and converts it to a CheckedState constant through
				// EnumValueProviderHelper; isChecked instead reads the separate "IsChecked"
				// property as a boolean.
				return EnumValueProviderHelper.getTypeFromInt(getRealObjectProperty("checked", Integer.class), CheckedState.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public String getParentText() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("parent text", String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public String getHelpText() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("helptext", String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public void set(final CheckedState state) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The native method receives the state's numeric code, the form getState reads
				// back, while the wrapper receives the original enum.
				executeMethod("Set", state.getValue());
			}
		};
		// A null state fails inside invoke when getValue is called, not before the wrapper is
		// entered.
		operationExecutionWrapper.executeWithEvents(action, null, null, state);
	}

	@Override
	public boolean isChecked() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				return (getRealObjectProperty("IsChecked", Boolean.class));
			}
		};
		
		// booleanValue unboxes the wrapper's result, so a null property value would surface here
		// as a NullPointerException.
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).booleanValue();
	}

	@Override
	public boolean isThreeState() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				return (getRealObjectProperty("IsThreeState", Boolean.class));
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).booleanValue();
	}

}
