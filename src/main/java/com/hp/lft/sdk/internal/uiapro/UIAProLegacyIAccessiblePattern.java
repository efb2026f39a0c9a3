/*
 * Exposes a UI object's legacy accessibility pattern by forwarding each call, by name, to the
 * pattern object that the owning test object returns for the key "LegacyIAccessiblePattern". Each
 * method wraps its remote call in an anonymous LftFunc or LftAction and hands it to one shared
 * TestObjectOperationWrapper. Reads pass ReportMode.ON_ERROR_ONLY as the last argument, while
 * actions pass the argument they send, or nothing at all. Numeric results arrive as Double and are
 * narrowed to int here, or mapped onto AccessibleRole and AccessibleState.
 */
package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.DynamicObjectProxy;
import com.hp.lft.sdk.internal.EnumValueProviderHelper;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.uiapro.AccessibleRole;
import com.hp.lft.sdk.uiapro.AccessibleState;
import com.hp.lft.sdk.uiapro.LegacyIAccessiblePattern;
import com.hp.lft.sdk.uiapro.SelectOptions;

import java.util.List;

class UIAProLegacyIAccessiblePattern implements LegacyIAccessiblePattern {
				/**
				 * This is the key for the owner's getPattern lookup; each method repeats that
				 * lookup inside its closure, so this class caches nothing from the pattern.
				 */
				private final String PATTERN = "LegacyIAccessiblePattern";
	/**
	 * The owner supplies the pattern for every call; the wrapper is built once per instance around
	 * this object and the owner, and every method uses it.
	 */
	private final UIAProUiObjectBase _owner;
	private final TestObjectOperationWrapper operationWrapper;
	
	UIAProLegacyIAccessiblePattern(UIAProUiObjectBase testObject) {
		_owner = testObject;
		operationWrapper = new TestObjectOperationWrapper(this, _owner);
	}
	
	
		/**
		 * The remote side returns the child id as a Double, and intValue() drops any fraction, so
		 * 4.0 yields 4 and 4.7 would also yield 4.
		 */
		public int getChildId() throws GeneralLeanFtException
		{
			LftFunc<Double> func = new LftFunc<Double>() {
				public Double invoke() throws GeneralLeanFtException {
					return _owner.getPattern(PATTERN).invokeMethodWithoutReport("GetChildId", Double.class);
				}
			};
			return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).intValue();
		}

			/**
			 * The String getters here and below differ only in the remote method name they invoke;
			 * each returns whatever string the wrapper hands back.
			 */
			public String getDefaultOperation() throws GeneralLeanFtException
		{
			LftFunc<String> func = new LftFunc<String>() {
				public String invoke() throws GeneralLeanFtException {
					return _owner.getPattern(PATTERN).invokeMethodWithoutReport("GetDefaultOperation", String.class);
				}
			};
			return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
		}

			public String getDescription() throws GeneralLeanFtException
		{
			LftFunc<String> func = new LftFunc<String>() {
				public String invoke() throws GeneralLeanFtException {
					return _owner.getPattern(PATTERN).invokeMethodWithoutReport("GetDescription", String.class);
				}
			};
			return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
		}

			public String getHelp() throws GeneralLeanFtException
		{
			LftFunc<String> func = new LftFunc<String>() {
				public String invoke() throws GeneralLeanFtException {
					return _owner.getPattern(PATTERN).invokeMethodWithoutReport("GetHelp", String.class);
				}
			};
			return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
		}

			public String getKeyboardShortcut() throws GeneralLeanFtException
		{
			LftFunc<String> func = new LftFunc<String>() {
				public String invoke() throws GeneralLeanFtException {
					return _owner.getPattern(PATTERN).invokeMethodWithoutReport("GetKeyboardShortcut", String.class);
				}
			};
			return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
		}

			public String getName() throws GeneralLeanFtException
		{
			LftFunc<String> func = new LftFunc<String>() {
				public String invoke() throws GeneralLeanFtException {
					return _owner.getPattern(PATTERN).invokeMethodWithoutReport("GetName", String.class);
				}
			};
			return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
		}

			/**
			 * The role arrives as a Double, is truncated to int and is then mapped by
			 * EnumValueProviderHelper onto AccessibleRole, so 9.0 is looked up as 9.
			 */
			public AccessibleRole getRole() throws GeneralLeanFtException
		{
			LftFunc<AccessibleRole> func = new LftFunc<AccessibleRole>() {
				public AccessibleRole invoke() throws GeneralLeanFtException {
					Double res = _owner.getPattern(PATTERN).invokeMethodWithoutReport("GetRole", Double.class);
					return EnumValueProviderHelper.getTypeFromInt(res.intValue(), AccessibleRole.class);
				}
			};
			return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
		}

			/**
			 * This follows the same Double-to-int-to-enum path as getRole, but maps onto
			 * AccessibleState.
			 */
			public AccessibleState getState() throws GeneralLeanFtException
		{
			LftFunc<AccessibleState> func = new LftFunc<AccessibleState>() {
				public AccessibleState invoke() throws GeneralLeanFtException {
					Double res = _owner.getPattern(PATTERN).invokeMethodWithoutReport("GetState", Double.class);
					return EnumValueProviderHelper.getTypeFromInt(res.intValue(), AccessibleState.class);
				}
			};
			return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
		}

			public String getValue() throws GeneralLeanFtException
		{
			LftFunc<String> func = new LftFunc<String>() {
				public String invoke() throws GeneralLeanFtException {
					return _owner.getPattern(PATTERN).invokeMethodWithoutReport("GetValue", String.class);
				}
			};
			return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
		}

			/**
			 * The string is sent as the single element of the argument array. It is declared final
			 * so the anonymous action can capture it, and it is also passed to the wrapper in
			 * place of a report mode.
			 */
			public void setValue(final String value) throws GeneralLeanFtException
		{
			LftAction action = new LftAction() { 
				public void invoke() throws GeneralLeanFtException {
					 final Object[] arr = new Object[] {value};
					_owner.getPattern(PATTERN).invokeMethodWithoutReport("SetValue", arr);
				}
			};
			operationWrapper.executeWithEvents(action, null, null, value);
		}

		/**
		 * The remote result comes back as a DynamicObjectProxy, which CustomTestObjectHelper
		 * converts into a List<Object>; that helper decides the element types.
		 */
		public List<Object> getSelectedChildren() throws GeneralLeanFtException {
			LftFunc<List<Object>> func = new LftFunc<List<Object>>() {
				public List<Object> invoke() throws GeneralLeanFtException {
					DynamicObjectProxy res = _owner.getPattern(PATTERN).invokeMethodWithoutReport("GetSelectedChildren", DynamicObjectProxy.class);
					return CustomTestObjectHelper.RetrieveDynamicObjectProxyItemsList(res);
				}
			};
			return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
		}

			public void select(final SelectOptions selectionOptions) throws GeneralLeanFtException
		{
			LftAction action = new LftAction() { 
				public void invoke() throws GeneralLeanFtException {
					 // Only selectionOptions.getValue() crosses to the remote side, while the
					 // wrapper receives the SelectOptions object itself.
					 final Object[] arr = new Object[] {selectionOptions.getValue()};
					_owner.getPattern(PATTERN).invokeMethodWithoutReport("Select", arr);
				}
			};
			operationWrapper.executeWithEvents(action, null, null, selectionOptions);
		}

			/**
			 * This calls the remote method named SetSecureValue, not SetSecure, and forwards the
			 * encrypted string as given; this class does not decode it.
			 */
			public void setSecure(final String encryptedValue) throws GeneralLeanFtException
		{
			LftAction action = new LftAction() { 
				public void invoke() throws GeneralLeanFtException {
					 final Object[] arr = new Object[] {encryptedValue};
					_owner.getPattern(PATTERN).invokeMethodWithoutReport("SetSecureValue", arr);
				}
			};
			operationWrapper.executeWithEvents(action, null, null, encryptedValue);
		}

			/**
			 * There are no arguments, so both the remote call and the wrapper call use their
			 * argument-free forms.
			 */
			public void performDefaultOperation() throws GeneralLeanFtException
		{
			LftAction action = new LftAction() { 
				public void invoke() throws GeneralLeanFtException {
					 
					_owner.getPattern(PATTERN).invokeMethodWithoutReport("PerformDefaultOperation");
				}
			};
			operationWrapper.executeWithEvents(action, null, null);
		}

		
}
