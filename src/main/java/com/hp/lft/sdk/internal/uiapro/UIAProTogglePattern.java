/*
 * Exposes the toggle pattern of an owning UIAPro object. Each call fetches "TogglePattern" from
 * the owner, invokes the remote method, and runs that step through a TestObjectOperationWrapper.
 * The state read requests ReportMode.ON_ERROR_ONLY, while toggle uses the overload without a mode.
 */
package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.EnumValueProviderHelper;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.uiapro.TogglePattern;
import com.hp.lft.sdk.uiapro.ToggleState;

class UIAProTogglePattern implements TogglePattern {

	private final String PATTERN = "TogglePattern";
	private final UIAProUiObjectBase _owner;
	private final TestObjectOperationWrapper operationWrapper;

	UIAProTogglePattern(UIAProUiObjectBase testObject) {
		this._owner = testObject;
		this.operationWrapper = new TestObjectOperationWrapper(this, this._owner);

	}

	@Override
	public ToggleState getToggleState() throws GeneralLeanFtException {
		LftFunc<ToggleState> func = new LftFunc<ToggleState>() {
			@Override
			public ToggleState invoke() throws GeneralLeanFtException {
				// The state arrives as a Double. It is truncated with intValue and then turned
				// into a ToggleState constant by EnumValueProviderHelper, for example 1.0 becomes
				// 1 and then the constant with value 1.
				Double result = _owner.getPattern(PATTERN).invokeMethodWithoutReport("GetToggleState", Double.class);
				return EnumValueProviderHelper.getTypeFromInt(result.intValue(), ToggleState.class);
			}
		};

		return this.operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public void toggle() throws GeneralLeanFtException {
		LftAction func = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				_owner.getPattern(PATTERN).invokeMethodWithoutReport("Toggle");
			}
		};

		// A toggle takes no arguments, so only the action and two nulls are passed.
		this.operationWrapper.executeWithEvents(func, null, null);
	}
}
