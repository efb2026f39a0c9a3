package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.EnumValueProviderHelper;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.uiapro.ExpandCollapsePattern;
import com.hp.lft.sdk.uiapro.ExpandCollapseState;

class UIAProExpandCollapsePattern implements ExpandCollapsePattern {
    /**
     * Name under which the owner exposes this pattern. Every operation below looks the pattern up
     * again by this name.
     */
    private final String PATTERN = "ExpandCollapsePattern";
    
    private final UIAProUiObjectBase _owner;
    private final TestObjectOperationWrapper operationWrapper;
    
    UIAProExpandCollapsePattern(UIAProUiObjectBase testObject) {
        this._owner = testObject;
        operationWrapper = new TestObjectOperationWrapper(this, this._owner);
    }
    
    /**
     * Gets the state of the expand collapse element.
     * @return ExpandCollapseState.Expended: The node is expanded
                 ExpandCollapseState.Collapsed: The node is collapsed
                 ExpandCollapseState.LeafNode: The node does not have children
                 ExpandCollapseState.PartiallyExpanded: The node is partially expanded
     * @throws GeneralLeanFtException Base exception class for LeanFT
     */
    @Override
    public ExpandCollapseState getExpandCollapseState() throws GeneralLeanFtException {
        LftFunc<ExpandCollapseState> func = new LftFunc<ExpandCollapseState>() {
            @Override
            public ExpandCollapseState invoke() throws GeneralLeanFtException {
                // The state arrives as a Double and is truncated by intValue before the enum
                // lookup, so 2.0 maps like 2. A null result throws NullPointerException here.
                Double result = _owner.getPattern(PATTERN).<Double>invokeMethodWithoutReport("GetExpandCollapseState", Double.class); 
                return EnumValueProviderHelper.<ExpandCollapseState>getTypeFromInt(result.intValue(), ExpandCollapseState.class);
            }
        };
        
        // Reported only on error, with an empty argument list because the getter takes no
        // parameters.
        return operationWrapper.<ExpandCollapseState>executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY, new Object[]{});
    }
    
    /**
     * Expands an expand collapse element.
     * @throws GeneralLeanFtException Base exception class for LeanFT
     */
    @Override
    public void expand() throws GeneralLeanFtException {
        LftAction action = new LftAction() {

            @Override
            public void invoke() throws GeneralLeanFtException {
                _owner.getPattern(PATTERN).invokeMethodWithoutReport("Expand");
            }
        };
        
        // Unlike the getter, this overload gets no ReportMode and no report arguments.
        operationWrapper.executeWithEvents(action, null, null);
    }
    
    /**
     * Collapses an expand collapse element.
     * @throws GeneralLeanFtException Base exception class for LeanFT
     */
    @Override
    public void collapse() throws GeneralLeanFtException {
        LftAction action = new LftAction() {

            @Override
            public void invoke() throws GeneralLeanFtException {
                _owner.getPattern(PATTERN).invokeMethodWithoutReport("Collapse");
            }
        };
        
        operationWrapper.executeWithEvents(action, null, null);
    }
}
