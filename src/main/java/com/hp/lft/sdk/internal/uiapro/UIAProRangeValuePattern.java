/*
 * Exposes a UI object's range value pattern (read-only flag, bounds, step sizes and current value)
 * by forwarding each call, by name, to the pattern object the owner returns for
 * "RangeValuePattern". Each call goes through the one TestObjectOperationWrapper built in the
 * constructor. Getters run as an LftFunc with ReportMode.ON_ERROR_ONLY, and setValue runs as an
 * LftAction that also hands the new value to the wrapper.
 */
package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.uiapro.RangeValuePattern;

class UIAProRangeValuePattern implements RangeValuePattern {
				/**
				 * This is the lookup key for the owner's pattern; the pattern is fetched again on
				 * each call rather than held.
				 */
				private final String PATTERN = "RangeValuePattern";
	private final UIAProUiObjectBase _owner;
	private final TestObjectOperationWrapper operationWrapper;
	
	UIAProRangeValuePattern(UIAProUiObjectBase testObject) {
		_owner = testObject;
		operationWrapper = new TestObjectOperationWrapper(this, _owner);
	}
	
	
		/**
		 * The Boolean returned by the remote call is unboxed to a primitive boolean on return.
		 */
		public boolean isReadOnly() throws GeneralLeanFtException
		{
			LftFunc<Boolean> func = new LftFunc<Boolean>() {
				public Boolean invoke() throws GeneralLeanFtException {
					return _owner.getPattern(PATTERN).invokeMethodWithoutReport("IsReadOnly", Boolean.class);
				}
			};
			return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
		}

			/**
			 * The numeric getters receive a Double and unbox it to double, so a fractional step
			 * such as 2.5 comes back as 2.5 with no rounding.
			 */
			public double getLargeChange() throws GeneralLeanFtException
		{
			LftFunc<Double> func = new LftFunc<Double>() {
				public Double invoke() throws GeneralLeanFtException {
					return _owner.getPattern(PATTERN).invokeMethodWithoutReport("GetLargeChange", Double.class);
				}
			};
			return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
		}

			public double getMaximum() throws GeneralLeanFtException
		{
			LftFunc<Double> func = new LftFunc<Double>() {
				public Double invoke() throws GeneralLeanFtException {
					return _owner.getPattern(PATTERN).invokeMethodWithoutReport("GetMaximum", Double.class);
				}
			};
			return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
		}

			public double getMinimum() throws GeneralLeanFtException
		{
			LftFunc<Double> func = new LftFunc<Double>() {
				public Double invoke() throws GeneralLeanFtException {
					return _owner.getPattern(PATTERN).invokeMethodWithoutReport("GetMinimum", Double.class);
				}
			};
			return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
		}

			public double getSmallChange() throws GeneralLeanFtException
		{
			LftFunc<Double> func = new LftFunc<Double>() {
				public Double invoke() throws GeneralLeanFtException {
					return _owner.getPattern(PATTERN).invokeMethodWithoutReport("GetSmallChange", Double.class);
				}
			};
			return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
		}

			public double getValue() throws GeneralLeanFtException
		{
			LftFunc<Double> func = new LftFunc<Double>() {
				public Double invoke() throws GeneralLeanFtException {
					return _owner.getPattern(PATTERN).invokeMethodWithoutReport("GetValue", Double.class);
				}
			};
			return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
		}

			/**
			 * The double is boxed to Double inside the argument array. This class does not check
			 * it against getMinimum or getMaximum, so a value such as 150 on a 0 to 100 range is
			 * sent as is.
			 */
			public void setValue(final double value) throws GeneralLeanFtException
		{
			LftAction action = new LftAction() { 
				public void invoke() throws GeneralLeanFtException {
					 final Object[] arr = new Object[] {value};
					_owner.getPattern(PATTERN).invokeMethodWithoutReport("SetValue", arr);
				}
			};
			operationWrapper.executeWithEvents(action, null, null, value);
		}

		
}
