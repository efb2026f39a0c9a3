/*
 * Wraps the value pattern of a UIA Pro object. Each method asks the owner for the pattern proxy
 * through getPattern and calls a named method on it without reporting. That step runs through this
 * class's own TestObjectOperationWrapper, built from both this pattern and the owner, so the
 * nested getPattern call also passes through the owner's wrapper.
 */
package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.uiapro.ValuePattern;

class UIAProValuePattern implements ValuePattern {
	/**
	 * The pattern name handed to the owner's getPattern on every call.
	 */
	private final String PATTERN = "ValuePattern";
	private final UIAProUiObjectBase _owner;
	private final TestObjectOperationWrapper operationWrapper ;
	UIAProValuePattern(UIAProUiObjectBase testObject)
	{
		_owner = testObject;
		operationWrapper = new TestObjectOperationWrapper(this,
                _owner);
	}

	@Override
	public Boolean isReadOnly() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>(){
			public Boolean invoke() throws GeneralLeanFtException{
				// Reads go through the overload of invokeMethodWithoutReport that takes a return
				// class. The setters below instead pass their argument in an Object array.
				return _owner.getPattern(PATTERN).invokeMethodWithoutReport("IsReadOnly", Boolean.class);
			}
		};
		return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public String getValue() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>(){
			public String invoke() throws GeneralLeanFtException{
				return _owner.getPattern(PATTERN).invokeMethodWithoutReport("GetValue", String.class);
			}
		};
		return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public void setValue(final String value) throws GeneralLeanFtException {
		LftAction action = new LftAction(){
			public void invoke() throws GeneralLeanFtException{
				Object[] array = new Object[]{value};			
				_owner.getPattern(PATTERN).invokeMethodWithoutReport("SetValue", array);
			}
		};
		// The value goes to the wrapper as event data as well as to the pattern.
		operationWrapper.executeWithEvents(action, null, null, value);		
	}
	
	@Override
	public void setSecure(final String encryptedValue) throws GeneralLeanFtException {
		LftAction action = new LftAction(){
			public void invoke() throws GeneralLeanFtException{
				Object[] array = new Object[]{encryptedValue};			
				// Same shape as setValue, but it calls SetSecureValue and forwards the encrypted
				// text exactly as given, with no decoding here.
				_owner.getPattern(PATTERN).invokeMethodWithoutReport("SetSecureValue", array);
			}
		};
		operationWrapper.executeWithEvents(action, null, null, encryptedValue);
	}
}
