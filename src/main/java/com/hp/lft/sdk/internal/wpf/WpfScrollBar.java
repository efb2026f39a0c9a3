/*
 * Exposes a WPF scroll bar's range and current value and moves it, by reading the Maximum, Minimum
 * and Value properties of the underlying object and invoking its Set method. Each operation builds
 * a small LftFunc or LftAction and hands it to the inherited operationExecutionWrapper, so the
 * remote call runs inside executeWithEvents rather than directly.
 */
package com.hp.lft.sdk.internal.wpf;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.wpf.ScrollBar;

class WpfScrollBar extends WpfUiObjectBase implements ScrollBar {

	/**
	 * Passed to the base constructor as the type name; the other classes in this package follow
	 * the same pattern with their own names.
	 */
	static final String ScrollBarTypeName = "WpfScrollBar";
	
	WpfScrollBar(Description identifier) throws GeneralLeanFtException {
		super(WpfScrollBar.ScrollBarTypeName, identifier);
	}	
	
	public double getMaximum() throws GeneralLeanFtException
	{
		LftFunc<Double> func = new LftFunc<Double>() {
			public Double invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("Maximum", Double.class);
			}
		};
		// The wrapper returns a boxed Double; unboxing it with doubleValue() throws
		// NullPointerException if it comes back null.
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).doubleValue();
	}
	public double getMinimum() throws GeneralLeanFtException
	{
		LftFunc<Double> func = new LftFunc<Double>() {
			public Double invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("Minimum", Double.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).doubleValue();
	}
	public double getValue() throws GeneralLeanFtException
	{
		LftFunc<Double> func = new LftFunc<Double>() {
			public Double invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("Value", Double.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).doubleValue();
	}
	public void setPosition(final double position) throws GeneralLeanFtException
	{
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Set", position);
			}
		};
		// position is passed to the wrapper as the operation's argument. Unlike the getters, no
		// ReportMode is given here.
		operationExecutionWrapper.executeWithEvents(action, null, null, position);

	}

}
