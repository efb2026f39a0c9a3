/*
 * Exposes the owner object's InvokePattern as a single invoke operation. The operation is wrapped
 * in an action and run through an operation wrapper built around this pattern and its owner.
 */
package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.uiapro.InvokePattern;

class UIAProInvokePattern implements InvokePattern {
    private final String PATTERN = "InvokePattern";
    
    private final UIAProUiObjectBase _owner;
    private final TestObjectOperationWrapper operationWrapper;
    
    UIAProInvokePattern(UIAProUiObjectBase testObject) {
        this._owner = testObject;
        operationWrapper = new TestObjectOperationWrapper(this, this._owner);
    }

    @Override
    public void invoke() throws GeneralLeanFtException {
        LftAction action = new LftAction() {

            @Override
            public void invoke() throws GeneralLeanFtException {
                // The pattern is looked up by name on the owner for each call instead of being
                // cached.
                _owner.getPattern(PATTERN).invokeMethodWithoutReport("Invoke");
            }
        };
        
        // Nothing follows the two nulls, so the wrapper gets no argument values for this call.
        operationWrapper.executeWithEvents(action, null, null);
    }
}
