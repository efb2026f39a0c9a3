package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.uiapro.GridItemPattern;

class UIAProGridItemPattern implements GridItemPattern {
    /**
     * Name under which the owner exposes this pattern. Each getter looks it up again on every
     * call.
     */
    private final String PATTERN = "GridItemPattern";
    
    private final UIAProUiObjectBase _owner;
    private final TestObjectOperationWrapper operationWrapper;
    
    UIAProGridItemPattern(UIAProUiObjectBase testObject) {
        this._owner = testObject;
        operationWrapper = new TestObjectOperationWrapper(this, this._owner);
    }
    
    /**
     * Gets row index of the cell.
     * @return Row index (0-based).
     * @throws GeneralLeanFtException Base exception class for LeanFT
     */
    @Override
    public int getRowIndex() throws GeneralLeanFtException {
        LftFunc<Double> func = new LftFunc<Double>() {
            @Override
            public Double invoke() throws GeneralLeanFtException {
                // Indices come back as Double rather than int, so they are converted after the
                // wrapper returns.
                return _owner.getPattern(PATTERN).<Double>invokeMethodWithoutReport("GetRowIndex", Double.class); 
            }
        };
        
        // intValue truncates the Double, e.g. 4.0 becomes 4. A null result throws
        // NullPointerException on this line. The call is reported on error only.
        return operationWrapper.<Double>executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY, new Object[]{}).intValue();
    }
    
    /**
     * Gets column index of the cell.
     * @return Column index (0-based).
     * @throws GeneralLeanFtException Base exception class for LeanFT
     */
    @Override
    public int getColumnIndex() throws GeneralLeanFtException {
        LftFunc<Double> func = new LftFunc<Double>() {
            @Override
            public Double invoke() throws GeneralLeanFtException {
                return _owner.getPattern(PATTERN).<Double>invokeMethodWithoutReport("GetColumnIndex", Double.class); 
            }
        };
        
        return operationWrapper.<Double>executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY, new Object[]{}).intValue();
    }
    
    /**
     * Gets the number of spanned rows.
     * @return Integer that represents the number of spanned rows.
     * @throws GeneralLeanFtException Base exception class for LeanFT
     */
    @Override
    public int getSpannedRows() throws GeneralLeanFtException {
        LftFunc<Double> func = new LftFunc<Double>() {
            @Override
            public Double invoke() throws GeneralLeanFtException {
                // A cell spanning two rows comes back as 2.0 and is returned as 2.
                return _owner.getPattern(PATTERN).<Double>invokeMethodWithoutReport("GetSpannedRows", Double.class); 
            }
        };
        
        return operationWrapper.<Double>executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY, new Object[]{}).intValue();
    }
    
    /**
     * Gets the number of spanned columns.
     * @return Integer that represents the number of spanned columns.
     * @throws GeneralLeanFtException Base exception class for LeanFT
     */
    @Override
    public int getSpannedColumns() throws GeneralLeanFtException {
        LftFunc<Double> func = new LftFunc<Double>() {
            @Override
            public Double invoke() throws GeneralLeanFtException {
                return _owner.getPattern(PATTERN).<Double>invokeMethodWithoutReport("GetSpannedColumns", Double.class); 
            }
        };
        
        return operationWrapper.<Double>executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY, new Object[]{}).intValue();
    }
    
    /**
     * Gets a parent Table which includes the GridItem.
     * @return An object representing the parent Table
     * @throws GeneralLeanFtException Base exception class for LeanFT
     */
    @Override
    public Object getContainingGrid() throws GeneralLeanFtException {
        LftFunc<Object> func = new LftFunc<Object>() {
            @Override
            public Object invoke() throws GeneralLeanFtException {
                // The grid is passed back as a plain Object with no conversion or typing.
                return _owner.getPattern(PATTERN).<Object>invokeMethodWithoutReport("GetContainingGrid", Object.class); 
            }
        };
        
        // Reported on error only. The argument list is empty because no row or column is involved.
        return operationWrapper.<Object>executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY, new Object[]{});
    }
}
