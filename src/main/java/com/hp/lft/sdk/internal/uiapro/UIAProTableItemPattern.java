/*
 * Reads the row and column header items of a table cell through the owner's "TableItemPattern"
 * pattern, calling it by method name inside a shared TestObjectOperationWrapper. Both methods
 * follow one path: fetch a DynamicObjectProxy and convert it to a List<Object> with
 * CustomTestObjectHelper. Both pass ReportMode.ON_ERROR_ONLY.
 */
package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.DynamicObjectProxy;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.uiapro.TableItemPattern;

import java.util.List;

class UIAProTableItemPattern implements TableItemPattern
{

	private final String PATTERN = "TableItemPattern";

	private final UIAProUiObjectBase _owner;
	/**
	 * Created once from this pattern and its owner; both reads run through it.
	 */
	private final TestObjectOperationWrapper operationWrapper;

	UIAProTableItemPattern(UIAProUiObjectBase testObject) {
		_owner = testObject;
		this.operationWrapper = new TestObjectOperationWrapper(this, _owner);
	}

	/**
	 * Calls GetRowHeaderItems and hands the returned proxy to CustomTestObjectHelper, whose
	 * List<Object> is returned unchanged by the wrapper.
	 */
	@Override
	public List<Object> getRowHeaderItems() throws GeneralLeanFtException {
		LftFunc<List<Object>> func = new LftFunc<List<Object>>() {
			@Override
			public List<Object> invoke() throws GeneralLeanFtException {
				DynamicObjectProxy dop = _owner.getPattern(PATTERN).<DynamicObjectProxy>invokeMethodWithoutReport("GetRowHeaderItems" ,DynamicObjectProxy.class);
				return CustomTestObjectHelper.RetrieveDynamicObjectProxyItemsList(dop);
			}
		};

		return operationWrapper.<List<Object>>executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	/**
	 * Same path as getRowHeaderItems, against GetColumnHeaderItems.
	 */
	@Override
	public List<Object> getColumnHeaderItems() throws GeneralLeanFtException {
		LftFunc<List<Object>> func = new LftFunc<List<Object>>() {
			@Override
			public List<Object> invoke() throws GeneralLeanFtException {
				DynamicObjectProxy dop = _owner.getPattern(PATTERN).<DynamicObjectProxy>invokeMethodWithoutReport("GetColumnHeaderItems" ,DynamicObjectProxy.class);
				return CustomTestObjectHelper.RetrieveDynamicObjectProxyItemsList(dop);
			}
		};

		return operationWrapper.<List<Object>>executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}
}
