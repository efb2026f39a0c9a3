/*
 * Exposes a UI object's scroll item pattern as a single argument-free action, ScrollIntoView,
 * which runs as an LftAction through the TestObjectOperationWrapper built around this pattern and
 * its owner.
 */
package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.uiapro.ScrollItemPattern;

class UIAProScrollItemPattern implements ScrollItemPattern {
				/**
				 * This key is passed to the owner's getPattern each time the action runs, so the
				 * pattern is never held between calls.
				 */
				private final String PATTERN = "ScrollItemPattern";
	private final UIAProUiObjectBase _owner;
	private final TestObjectOperationWrapper operationWrapper;
	
	UIAProScrollItemPattern(UIAProUiObjectBase testObject) {
		_owner = testObject;
		operationWrapper = new TestObjectOperationWrapper(this, _owner);
	}
	
	
		public void scrollIntoView() throws GeneralLeanFtException
		{
			LftAction action = new LftAction() { 
				public void invoke() throws GeneralLeanFtException {
					 
					_owner.getPattern(PATTERN).invokeMethodWithoutReport("ScrollIntoView");
				}
			};
			operationWrapper.executeWithEvents(action, null, null);
		}

		
}
