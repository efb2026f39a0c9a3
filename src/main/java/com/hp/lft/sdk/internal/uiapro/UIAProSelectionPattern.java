/*
 * Answers selection questions about a container test object by calling its "SelectionPattern"
 * pattern by name through a shared TestObjectOperationWrapper. Every method here only reads and
 * passes ReportMode.ON_ERROR_ONLY. Two methods unbox a Boolean. The third turns a returned
 * DynamicObjectProxy into a list of items.
 */
package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.DynamicObjectProxy;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.uiapro.SelectionPattern;

import java.util.List;

class UIAProSelectionPattern implements SelectionPattern
{
	private final String PATTERN = "SelectionPattern";

	private final UIAProUiObjectBase _owner;
	/**
	 * Created once from this pattern and its owner; all three reads run through it.
	 */
	private final TestObjectOperationWrapper operationWrapper;

	UIAProSelectionPattern(UIAProUiObjectBase testObject) {
		_owner = testObject;
		this.operationWrapper = new TestObjectOperationWrapper(this, _owner);
	}

	/**
	 * Reads CanSelectMultipleItems as a Boolean; a null from the wrapper throws a
	 * NullPointerException on unboxing.
	 */
	@Override
	public boolean canSelectMultipleItems() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				return _owner.getPattern(PATTERN).<Boolean>invokeMethodWithoutReport("CanSelectMultipleItems" ,Boolean.class);
			}
		};

		Boolean res = operationWrapper.<Boolean>executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
		return res.booleanValue();
    }

	/**
	 * Reads IsSelectionRequired with the same Boolean path as canSelectMultipleItems.
	 */
	@Override
	public boolean isSelectionRequired() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				return _owner.getPattern(PATTERN).<Boolean>invokeMethodWithoutReport("IsSelectionRequired" ,Boolean.class);
			}
		};

		Boolean res = operationWrapper.<Boolean>executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
		return res.booleanValue();
    }

	/**
	 * The pattern returns a DynamicObjectProxy, and
	 * CustomTestObjectHelper.RetrieveDynamicObjectProxyItemsList converts it into the List<Object>
	 * that is returned. The list comes back as the wrapper gives it, with no unboxing or null
	 * check here.
	 */
	@Override
	public List<Object> getSelectedChildren() throws GeneralLeanFtException {
		LftFunc<List<Object>> func = new LftFunc<List<Object>>() {
			@Override
			public List<Object> invoke() throws GeneralLeanFtException {
				DynamicObjectProxy dop = _owner.getPattern(PATTERN).<DynamicObjectProxy>invokeMethodWithoutReport("GetSelectedChildren" ,DynamicObjectProxy.class);
				return CustomTestObjectHelper.RetrieveDynamicObjectProxyItemsList(dop);
			}
		};

		return operationWrapper.<List<Object>>executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
    }
}
