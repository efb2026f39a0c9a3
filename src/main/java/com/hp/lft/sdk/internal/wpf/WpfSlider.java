/*
 * Reads a WPF slider's range, position and name and moves it, each through a LftFunc or LftAction
 * run by the inherited operationExecutionWrapper. The position getter reads the underlying "Value"
 * property, while setPosition invokes the object's Set method with the requested value and also
 * passes that value to the wrapper as the operation argument.
 */
package com.hp.lft.sdk.internal.wpf;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.wpf.Slider;

class WpfSlider extends WpfUiObjectBase implements Slider {

	static final String SliderTypeName = "WpfSlider";

	WpfSlider(Description identifier) throws GeneralLeanFtException {
		super(WpfSlider.SliderTypeName, identifier);
	}

	public double getMaximum() throws GeneralLeanFtException {
		LftFunc<Double> func = new LftFunc<Double>() {
			public Double invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("Maximum", Double.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null,
				ReportMode.ON_ERROR_ONLY).doubleValue();
	}

	public double getMinimum() throws GeneralLeanFtException {
		LftFunc<Double> func = new LftFunc<Double>() {
			public Double invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("Minimum", Double.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null,
				ReportMode.ON_ERROR_ONLY).doubleValue();
	}

	public double getPosition() throws GeneralLeanFtException {
		LftFunc<Double> func = new LftFunc<Double>() {
			public Double invoke() throws GeneralLeanFtException {
				// The slider's position is read from the "Value" property; no property named
				// Position is used.
				return getRealObjectProperty("Value", Double.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null,
				ReportMode.ON_ERROR_ONLY).doubleValue();
	}

	public void setPosition(final double position)
			throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Set", position);
			}
		};
		// Same call shape as WpfScrollBar.setPosition: position goes to the wrapper as the
		// argument and no ReportMode is given.
		operationExecutionWrapper.executeWithEvents(action, null, null, position);
	}

	@Override
	public String getName() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			public String invoke() throws GeneralLeanFtException {
				// Lowercase "name" is the property key here, unlike the capitalised "Maximum",
				// "Minimum" and "Value" keys above; keys are passed through exactly as written.
				return getRealObjectProperty("name", String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null,
				ReportMode.ON_ERROR_ONLY);
	}
}
