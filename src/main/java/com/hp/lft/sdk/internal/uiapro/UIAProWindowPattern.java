/*
 * Exposes window queries and commands on a UI Automation-backed test object by forwarding each
 * one, under a single pattern name, to the owner's pattern handle. Every method wraps its remote
 * call in an LftFunc or LftAction and hands it to one shared TestObjectOperationWrapper through
 * executeWithEvents. The eight queries pass ReportMode.ON_ERROR_ONLY. The four plain commands use
 * the overload without a report mode, and the input-idle wait adds its timeout. Enum-valued
 * queries arrive as Double and become Java enums by integer code. The only state is the owner and
 * the wrapper, both fixed in the constructor.
 */
package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.EnumValueProviderHelper;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.uiapro.WindowInteractionState;
import com.hp.lft.sdk.uiapro.WindowPattern;
import com.hp.lft.sdk.uiapro.WindowVisualState;

class UIAProWindowPattern implements WindowPattern {

    /**
     * The test object that supplies the pattern handle through getPattern on every call, and the
     * owner given to the wrapper.
     */
    private final UIAProUiObjectBase _owner;
    /**
     * Every method in the class passes this name to getPattern, so changing it redirects every
     * lookup at once.
     */
    private final String PATTERN = "WindowPattern";
    private final TestObjectOperationWrapper operationWrapper;


    UIAProWindowPattern(UIAProUiObjectBase testObject) {
        this._owner = testObject;
        // Built once here and reused by every method, with this pattern and its owner as the
        // wrapper's two subjects.
        operationWrapper = new TestObjectOperationWrapper(this, _owner);
    }

    /**
     * In every method of the class, the wrapper's second and third arguments are null.
     */
    @Override
    public boolean canMaximize() throws GeneralLeanFtException {
        LftFunc<Boolean> operation = new LftFunc<Boolean>() {
            @Override
            public Boolean invoke() throws GeneralLeanFtException {
                // The pattern is fetched again on each invocation, not cached. The call itself
                // skips reporting, and the ReportMode given to the wrapper controls what is
                // reported.
                return _owner.getPattern(PATTERN).invokeMethodWithoutReport("CanMaximize", Boolean.class);
            }
        };
        // booleanValue unboxes the wrapper's Boolean result into the primitive that the interface
        // returns.
        return operationWrapper.executeWithEvents(operation, null, null, ReportMode.ON_ERROR_ONLY).booleanValue();
    }

    @Override
    public boolean canMinimize() throws GeneralLeanFtException {
        LftFunc<Boolean> operation = new LftFunc<Boolean>() {
            @Override
            public Boolean invoke() throws GeneralLeanFtException {
                return _owner.getPattern(PATTERN).invokeMethodWithoutReport("CanMinimize", Boolean.class);
            }
        };
        return operationWrapper.executeWithEvents(operation, null, null, ReportMode.ON_ERROR_ONLY).booleanValue();
    }

    @Override
    public boolean isModal() throws GeneralLeanFtException {
        LftFunc<Boolean> operation = new LftFunc<Boolean>() {
            @Override
            public Boolean invoke() throws GeneralLeanFtException {
                return _owner.getPattern(PATTERN).invokeMethodWithoutReport("IsModal", Boolean.class);
            }
        };
        return operationWrapper.executeWithEvents(operation, null, null, ReportMode.ON_ERROR_ONLY).booleanValue();
    }

    @Override
    public boolean isTopmost() throws GeneralLeanFtException {
        LftFunc<Boolean> operation = new LftFunc<Boolean>() {
            @Override
            public Boolean invoke() throws GeneralLeanFtException {
                return _owner.getPattern(PATTERN).invokeMethodWithoutReport("IsTopmost", Boolean.class);
            }
        };
        return operationWrapper.executeWithEvents(operation, null, null, ReportMode.ON_ERROR_ONLY).booleanValue();
    }

    @Override
    public WindowInteractionState getWindowInteractionState() throws GeneralLeanFtException {
        LftFunc<WindowInteractionState> operation = new LftFunc<WindowInteractionState>() {
            @Override
            public WindowInteractionState invoke() throws GeneralLeanFtException {
                // The remote side returns the state as a Double. intValue truncates it toward
                // zero, so 2.0 becomes code 2, and EnumValueProviderHelper maps that code to a
                // WindowInteractionState constant.
                Double value = _owner.getPattern(PATTERN).invokeMethodWithoutReport("GetWindowInteractionState", Double.class);
                return EnumValueProviderHelper.getTypeFromInt(value.intValue(), WindowInteractionState.class);
            }
        };
        return operationWrapper.executeWithEvents(operation, null, null, ReportMode.ON_ERROR_ONLY);
    }

    @Override
    public WindowVisualState getWindowVisualState() throws GeneralLeanFtException {
        LftFunc<WindowVisualState> operation = new LftFunc<WindowVisualState>() {
            @Override
            public WindowVisualState invoke() throws GeneralLeanFtException {
                // Uses the same Double-to-int-to-enum conversion as the interaction state, here
                // mapping to WindowVisualState.
                Double value = _owner.getPattern(PATTERN).invokeMethodWithoutReport("GetWindowVisualState", Double.class);
                return EnumValueProviderHelper.getTypeFromInt(value.intValue(), WindowVisualState.class);
            }
        };
        return operationWrapper.executeWithEvents(operation, null, null, ReportMode.ON_ERROR_ONLY);
    }

    @Override
    public boolean isMaximized() throws GeneralLeanFtException {
        LftFunc<Boolean> operation = new LftFunc<Boolean>() {
            @Override
            public Boolean invoke() throws GeneralLeanFtException {
                return _owner.getPattern(PATTERN).invokeMethodWithoutReport("IsMaximized", Boolean.class);
            }
        };
        return operationWrapper.executeWithEvents(operation, null, null, ReportMode.ON_ERROR_ONLY).booleanValue();
    }

    @Override
    public boolean isMinimized() throws GeneralLeanFtException {
        LftFunc<Boolean> operation = new LftFunc<Boolean>() {
            @Override
            public Boolean invoke() throws GeneralLeanFtException {
                return _owner.getPattern(PATTERN).invokeMethodWithoutReport("IsMinimized", Boolean.class);
            }
        };
        return operationWrapper.executeWithEvents(operation, null, null, ReportMode.ON_ERROR_ONLY).booleanValue();
    }

    @Override
    public void maximize() throws GeneralLeanFtException {
        LftAction operation = new LftAction() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // Commands return nothing, so an LftAction is used, and the wrapper is called
                // without a report mode.
                _owner.getPattern(PATTERN).invokeMethodWithoutReport("Maximize");
            }
        };
        operationWrapper.executeWithEvents(operation, null, null);
    }

    @Override
    public void minimize() throws GeneralLeanFtException {
        LftAction operation = new LftAction() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                _owner.getPattern(PATTERN).invokeMethodWithoutReport("Minimize");
            }
        };
        operationWrapper.executeWithEvents(operation, null, null);
    }

    @Override
    public void restore() throws GeneralLeanFtException {
        LftAction operation = new LftAction() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                _owner.getPattern(PATTERN).invokeMethodWithoutReport("Restore");
            }
        };
        operationWrapper.executeWithEvents(operation, null, null);
    }

    @Override
    public void close() throws GeneralLeanFtException {
        LftAction operation = new LftAction() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                _owner.getPattern(PATTERN).invokeMethodWithoutReport("Close");
            }
        };
        operationWrapper.executeWithEvents(operation, null, null);
    }

    @Override
    public void waitForInputIdle(final int milliseconds) throws GeneralLeanFtException {
        LftAction operation = new LftAction() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // The parameter is declared final so that the anonymous class can capture it.
                // Boxed into an Integer, it becomes the single argument sent with
                // WaitForInputIdle.
                Object[] p = {milliseconds};
                _owner.getPattern(PATTERN).invokeMethodWithoutReport("WaitForInputIdle", p);
            }
        };

        // The same millisecond value also goes to the wrapper as its fourth argument, so both the
        // remote call and the wrapper receive the wait length.
        operationWrapper.executeWithEvents(operation, null, null, milliseconds);
    }
}
