/*
 * Reads table-level information through the owner's "TablePattern" pattern, calling it by method
 * name inside a shared TestObjectOperationWrapper. Header queries fetch a DynamicObjectProxy and
 * convert it with CustomTestObjectHelper into a List<Object>. The traversal direction arrives as a
 * Double and is mapped onto the TableTraversalDirection enum. Every method passes
 * ReportMode.ON_ERROR_ONLY.
 */
package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.DynamicObjectProxy;
import com.hp.lft.sdk.internal.EnumValueProviderHelper;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.uiapro.TablePattern;
import com.hp.lft.sdk.uiapro.TableTraversalDirection;

import java.util.List;

class UIAProTablePattern implements TablePattern
{
	private final String PATTERN = "TablePattern";

	private final UIAProUiObjectBase _owner;
	/**
	 * Created once from this pattern and its owner; every read runs through it.
	 */
	private final TestObjectOperationWrapper operationWrapper;

	UIAProTablePattern(UIAProUiObjectBase testObject) {
		_owner = testObject;
		this.operationWrapper = new TestObjectOperationWrapper(this, _owner);
	}

	/**
	 * The pattern answers with a Double, which intValue() truncates before EnumValueProviderHelper
	 * maps it to a constant. For example, 1.0 becomes 1 and is looked up as the integer 1. A null
	 * Double throws a NullPointerException inside the wrapped function.
	 */
	@Override
	public TableTraversalDirection getPrimaryTraversalDirection() throws GeneralLeanFtException {
		LftFunc<TableTraversalDirection> func = new LftFunc<TableTraversalDirection>() {
			@Override
			public TableTraversalDirection invoke() throws GeneralLeanFtException {
				Double res = _owner.getPattern(PATTERN).<Double>invokeMethodWithoutReport("GetPrimaryTraversalDirection" ,Double.class);
				return EnumValueProviderHelper.<TableTraversalDirection>getTypeFromInt(res.intValue(), TableTraversalDirection.class);
			}
		};

		return operationWrapper.<TableTraversalDirection>executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
    }

	/**
	 * Calls GetRowHeaders and converts the returned proxy into the list returned to the caller.
	 */
	@Override
	public List<Object> getRowHeaders() throws GeneralLeanFtException {
		LftFunc<List<Object>> func = new LftFunc<List<Object>>() {
			@Override
			public List<Object> invoke() throws GeneralLeanFtException {
				DynamicObjectProxy dop = _owner.getPattern(PATTERN).<DynamicObjectProxy>invokeMethodWithoutReport("GetRowHeaders" ,DynamicObjectProxy.class);
				return CustomTestObjectHelper.RetrieveDynamicObjectProxyItemsList(dop);
			}
		};

		return operationWrapper.<List<Object>>executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	/**
	 * Same path as getRowHeaders, against GetColumnHeaders.
	 */
	@Override
	public List<Object> getColumnHeaders() throws GeneralLeanFtException {
		LftFunc<List<Object>> func = new LftFunc<List<Object>>() {
			@Override
			public List<Object> invoke() throws GeneralLeanFtException {
				DynamicObjectProxy dop = _owner.getPattern(PATTERN).<DynamicObjectProxy>invokeMethodWithoutReport("GetColumnHeaders" ,DynamicObjectProxy.class);
				return CustomTestObjectHelper.RetrieveDynamicObjectProxyItemsList(dop);
			}
		};

		return operationWrapper.<List<Object>>executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}
}
