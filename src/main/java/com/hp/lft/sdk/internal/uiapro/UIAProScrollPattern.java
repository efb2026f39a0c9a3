/*
 * Gives a test object its scrolling operations by forwarding each call, by method name, to the
 * owner's "ScrollPattern" pattern object. Each public method wraps one remote call in an LftFunc
 * or LftAction and hands it to one shared TestObjectOperationWrapper to run. The wrapped code
 * looks the pattern up through _owner each time it runs instead of holding on to it. Reads fetch a
 * Boolean or Double, pass ReportMode.ON_ERROR_ONLY and unbox the result here. Changes pass their
 * own arguments to the wrapper instead.
 */
package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.uiapro.ScrollAmount;
import com.hp.lft.sdk.uiapro.ScrollPattern;

class UIAProScrollPattern implements ScrollPattern
{
	/**
	 * Key handed to _owner.getPattern in every method, so all calls in this class reach the same
	 * pattern.
	 */
	private final String PATTERN = "ScrollPattern";

	private final UIAProUiObjectBase _owner;
	/**
	 * Built once with both this pattern and its owner; every public method runs through this one
	 * wrapper instance.
	 */
	private final TestObjectOperationWrapper operationWrapper;

	UIAProScrollPattern(UIAProUiObjectBase testObject) {
		_owner = testObject;
		this.operationWrapper = new TestObjectOperationWrapper(this, _owner);
	}

	/**
	 * Reads CanScrollHorizontally as a Boolean; if the wrapper returns null, unboxing with
	 * booleanValue() throws a NullPointerException.
	 */
	@Override
	public boolean canScrollHorizontally() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				return _owner.getPattern(PATTERN).<Boolean>invokeMethodWithoutReport("CanScrollHorizontally" ,Boolean.class);
			}
		};

		Boolean res = operationWrapper.<Boolean>executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
		return res.booleanValue();
	}

	@Override
	public boolean canScrollVertically() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				return _owner.getPattern(PATTERN).<Boolean>invokeMethodWithoutReport("CanScrollVertically" ,Boolean.class);
			}
		};

		Boolean res = operationWrapper.<Boolean>executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
		return res.booleanValue();
	}

	/**
	 * Fetches GetVerticalViewSize as a Double and unboxes it. The other numeric reads repeat this
	 * shape, so a change to how results are fetched has to be made in each copy.
	 */
	@Override
	public double getVerticalViewSize() throws GeneralLeanFtException {
		LftFunc<Double> func = new LftFunc<Double>() {
			@Override
			public Double invoke() throws GeneralLeanFtException {
				return _owner.getPattern(PATTERN).<Double>invokeMethodWithoutReport("GetVerticalViewSize" ,Double.class);
			}
		};

		Double result = operationWrapper.<Double>executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
		return result.doubleValue();
	}

	@Override
	public double getHorizontalViewSize() throws GeneralLeanFtException {
		LftFunc<Double> func = new LftFunc<Double>() {
			@Override
			public Double invoke() throws GeneralLeanFtException {
				return _owner.getPattern(PATTERN).<Double>invokeMethodWithoutReport("GetHorizontalViewSize" ,Double.class);
			}
		};

		Double result = operationWrapper.<Double>executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
		return result.doubleValue();
	}

	/**
	 * Sends the value inside a one-element Object array. The same boxed value also goes to the
	 * wrapper as a trailing argument, where the reads pass a ReportMode instead. Nothing here
	 * checks the range, so a value such as 150.0 reaches the pattern unchanged.
	 */
	@Override
	public void setVerticalScrollPercent(double value) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				Object[] oArr = {Double.valueOf(value)};
				_owner.getPattern(PATTERN).invokeMethodWithoutReport("SetVerticalScrollPercent", oArr);
			}
		};
		operationWrapper.executeWithEvents(action, null, null, Double.valueOf(value));
	}

	/**
	 * Same read path as getVerticalViewSize, against GetVerticalScrollPercent.
	 */
	@Override
	public double getVerticalScrollPercent() throws GeneralLeanFtException {
		LftFunc<Double> func = new LftFunc<Double>() {
			@Override
			public Double invoke() throws GeneralLeanFtException {
				return _owner.getPattern(PATTERN).<Double>invokeMethodWithoutReport("GetVerticalScrollPercent" ,Double.class);
			}
		};

		Double result = operationWrapper.<Double>executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
		return result.doubleValue();
	}

	/**
	 * Horizontal counterpart of setVerticalScrollPercent, with the same single boxed argument
	 * passed both to the pattern and to the wrapper.
	 */
	@Override
	public void setHorizontalScrollPercent(double value) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				Object[] oArr = {Double.valueOf(value)};
				_owner.getPattern(PATTERN).invokeMethodWithoutReport("SetHorizontalScrollPercent", oArr);
			}
		};
		operationWrapper.executeWithEvents(action, null, null, Double.valueOf(value));
	}

	@Override
	public double getHorizontalScrollPercent() throws GeneralLeanFtException {
		LftFunc<Double> func = new LftFunc<Double>() {
			@Override
			public Double invoke() throws GeneralLeanFtException {
				return _owner.getPattern(PATTERN).<Double>invokeMethodWithoutReport("GetHorizontalScrollPercent" ,Double.class);
			}
		};

		Double result = operationWrapper.<Double>executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
		return result.doubleValue();
	}

	/**
	 * Sends the getValue() results of both amounts, horizontal first, so the remote Scroll
	 * receives two values. The wrapper gets the ScrollAmount objects themselves, not their values.
	 * A null amount fails with a NullPointerException inside the wrapped action, not before the
	 * wrapper runs.
	 */
	@Override
	public void scroll(final ScrollAmount horizontalAmount, final ScrollAmount verticalAmount) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
			    Object[] oArr = {horizontalAmount.getValue(), verticalAmount.getValue()};
				_owner.getPattern(PATTERN).invokeMethodWithoutReport("Scroll", oArr);
			}
		};
		operationWrapper.executeWithEvents(action, null, null, horizontalAmount, verticalAmount);

	}

	/**
	 * One-axis form of scroll: only the horizontal amount's value is sent, and only that amount
	 * goes to the wrapper.
	 */
	@Override
	public void scrollHorizontal(final ScrollAmount horizontalAmount) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				Object[] oArr = {horizontalAmount.getValue()};
				_owner.getPattern(PATTERN).invokeMethodWithoutReport("ScrollHorizontal", oArr);
			}
		};
		operationWrapper.executeWithEvents(action, null, null, horizontalAmount);
	}

	@Override
	public void scrollVertical(final ScrollAmount verticalAmount) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				Object[] oArr = {verticalAmount.getValue()};
				_owner.getPattern(PATTERN).invokeMethodWithoutReport("ScrollVertical", oArr);
			}
		};
		operationWrapper.executeWithEvents(action, null, null, verticalAmount);
	}

	/**
	 * The array initializer autoboxes both doubles, matching the Double.valueOf calls passed to
	 * the wrapper. Order is horizontal then vertical, so (25.0, 75.0) is sent as {25.0, 75.0}.
	 */
	@Override
	public void setScrollPercent(final double horizontalPercent, final double verticalPercent) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				Object[] oArr = {horizontalPercent, verticalPercent};
				_owner.getPattern(PATTERN).invokeMethodWithoutReport("SetScrollPercent", oArr);
			}
		};
		operationWrapper.executeWithEvents(action, null, null, Double.valueOf(horizontalPercent), Double.valueOf(verticalPercent));
	}
}
