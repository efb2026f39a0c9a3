/*
 * Gives a test object its selection-item operations by calling methods by name on the owner's
 * "SelectionItemPattern" pattern through a shared TestObjectOperationWrapper. The one read returns
 * an unboxed Boolean and passes ReportMode.ON_ERROR_ONLY. The three changes take no arguments.
 */
package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.uiapro.SelectionItemPattern;

class UIAProSelectionItemPattern implements SelectionItemPattern
{
	private final String PATTERN = "SelectionItemPattern";

	private final UIAProUiObjectBase _owner;
	/**
	 * Created once in the constructor from this pattern and its owner, and reused by every method.
	 */
	private final TestObjectOperationWrapper operationWrapper;

	UIAProSelectionItemPattern(UIAProUiObjectBase testObject) {
		_owner = testObject;
		this.operationWrapper = new TestObjectOperationWrapper(this, _owner);
	}

	/**
	 * Reads IsSelected as a Boolean; a null result from the wrapper throws a NullPointerException
	 * when unboxed.
	 */
	@Override
	public boolean isSelected() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				return _owner.getPattern(PATTERN).<Boolean>invokeMethodWithoutReport("IsSelected" ,Boolean.class);
			}
		};

		Boolean res = operationWrapper.<Boolean>executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
		return res.booleanValue();
	}

	/**
	 * Calls Select with no arguments. The wrapper receives no trailing values and no ReportMode,
	 * unlike the read above.
	 */
	@Override
	public void select() throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				_owner.getPattern(PATTERN).invokeMethodWithoutReport("Select");
			}
		};
		operationWrapper.executeWithEvents(action, null, null);
	}

	/**
	 * Same no-argument shape as select, calling AddToSelection, which the interface sets apart
	 * from a plain select.
	 */
	@Override
	public void addToSelection() throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				_owner.getPattern(PATTERN).invokeMethodWithoutReport("AddToSelection");
			}
		};
		operationWrapper.executeWithEvents(action, null, null);
	}

	/**
	 * Calls RemoveFromSelection with the same no-argument shape as select.
	 */
	@Override
	public void removeFromSelection() throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				_owner.getPattern(PATTERN).invokeMethodWithoutReport("RemoveFromSelection");
			}
		};
		operationWrapper.executeWithEvents(action, null, null);
	}
}
