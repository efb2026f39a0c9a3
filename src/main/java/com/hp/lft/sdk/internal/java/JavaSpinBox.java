/*
 * Drives a Java spin control, registered under the type name "JavaSpin". It steps with the "Next"
 * and "Prev" methods, sets text through "Set", and reads the "value", "min" and "max" properties.
 * Every call runs inside operationExecutionWrapper, and property reads pass
 * ReportMode.ON_ERROR_ONLY.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.java.SpinBox;

class JavaSpinBox extends JavaUiObjectBase implements SpinBox {

	final static String JavaSpinBoxType = "JavaSpin";

	JavaSpinBox(Description template) throws GeneralLeanFtException {
		super(JavaSpinBoxType, template);		
	}

	@Override
	public void up() throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// up maps to "Next" and down maps to "Prev"; neither takes a step count, so each
				// call issues a single method invocation.
				JavaSpinBox.this.executeMethod("Next");
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null);		
	}

	@Override
	public void down() throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				JavaSpinBox.this.executeMethod("Prev");
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null);						
	}

	@Override
	public String getValue() throws GeneralLeanFtException {
		final LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return JavaSpinBox.this.getRealObjectProperty("value", String.class);
			}			
		};
		return operationExecutionWrapper.<String>executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);			
	}

	@Override
	public void setValue(final String value) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The value is passed as an unparsed string, so any check of its format or range
				// is left to the real object.
				JavaSpinBox.this.executeMethod("Set", value);
			}
		};
		// The value is also forwarded to the wrapper as a trailing argument.
		operationExecutionWrapper.executeWithEvents(action, null, null, value);			
	}

	@Override
	public String getMaximum() throws GeneralLeanFtException {
		final LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				// The limits are returned as raw strings, not parsed into numbers the way the
				// slider's limits are, so callers must parse them themselves.
				return JavaSpinBox.this.getRealObjectProperty("max", String.class);
			}			
		};
		return operationExecutionWrapper.<String>executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public String getMinimum() throws GeneralLeanFtException {
		final LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return JavaSpinBox.this.getRealObjectProperty("min", String.class);
			}			
		};
		return operationExecutionWrapper.<String>executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}
}
