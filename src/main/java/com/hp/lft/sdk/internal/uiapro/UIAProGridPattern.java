package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.uiapro.GridPattern;

class UIAProGridPattern implements GridPattern {
    /**
     * Name under which the owner exposes this pattern. Every operation looks it up again, so
     * nothing is cached between calls.
     */
    private final String PATTERN = "GridPattern";
    
    private final UIAProUiObjectBase _owner;
    private final TestObjectOperationWrapper operationWrapper;
    
    UIAProGridPattern(UIAProUiObjectBase testObject) {
        this._owner = testObject;
        operationWrapper = new TestObjectOperationWrapper(this, this._owner);
    }
    
    /**
     * Gets the number of rows in the given grid.
     * @return Integer that represents the number of rows in the grid.
     * @throws GeneralLeanFtException Base exception class for LeanFT
     */
    @Override
    public int getRowCount() throws GeneralLeanFtException {
        LftFunc<Double> func = new LftFunc<Double>() {
            @Override
            public Double invoke() throws GeneralLeanFtException {
                // Counts arrive as Double and are truncated to int by the caller below.
                return _owner.getPattern(PATTERN).<Double>invokeMethodWithoutReport("GetRowCount", Double.class); 
            }
        };
        
        // intValue drops any fraction, e.g. 12.0 becomes 12. A null result throws
        // NullPointerException here. Reported on error only.
        return operationWrapper.<Double>executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY, new Object[]{}).intValue();
    }
    
    /**
     * Gets the number of columns in the given grid.
     * @return Integer that represents the number of columns in the grid.
     * @throws GeneralLeanFtException Base exception class for LeanFT
     */
    @Override
    public int getColumnCount() throws GeneralLeanFtException {
        LftFunc<Double> func = new LftFunc<Double>() {
            @Override
            public Double invoke() throws GeneralLeanFtException {
                return _owner.getPattern(PATTERN).<Double>invokeMethodWithoutReport("GetColumnCount", Double.class); 
            }
        };
        
        return operationWrapper.<Double>executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY, new Object[]{}).intValue();
    }
    
    /**
     * Activates a specific cell by row and column index.
     * @param row A zero-based index value that indicates the row of the cell
     * @param column A zero-based index value that indicates the column of the cell
     * @throws GeneralLeanFtException Base exception class for LeanFT
     */
    @Override
    public void activateCell(final int row, final int column) throws GeneralLeanFtException {
        LftAction action = new LftAction() {

            @Override
            public void invoke() throws GeneralLeanFtException {
                // Arguments are positional: row first, then column. Swapping them addresses a
                // different cell.
                Object[] array = new Object[] {row,column};
                _owner.getPattern(PATTERN).invokeMethodWithoutReport("ActivateCell", array);
            }
        };
        
        // Row and column are also passed to the wrapper as report arguments. Keep them in step
        // with the array sent to the pattern.
        operationWrapper.executeWithEvents(action, null, null, row, column);
    }
    
    /**
     * Adds the cell to the selection in the grid.
     * @param row A zero-based index value that indicates the row of the cell
     * @param column A zero-based index value that indicates the column of the cell
     * @throws GeneralLeanFtException Base exception class for LeanFT
     */
    @Override
    public void addCellToSelection(final int row, final int column) throws GeneralLeanFtException {
        LftAction action = new LftAction() {

            @Override
            public void invoke() throws GeneralLeanFtException {
                Object[] array = new Object[] {row,column};
                _owner.getPattern(PATTERN).invokeMethodWithoutReport("AddCellToSelection", array);
            }
        };
        
        operationWrapper.executeWithEvents(action, null, null, row, column);
    }
    
    /**
     * Adds the row to the selection in the grid.
     * @param row A zero-based index value that indicates the row of the cell
     * @throws GeneralLeanFtException Base exception class for LeanFT
     */
    @Override
    public void addRowToSelection(final int row) throws GeneralLeanFtException {
        LftAction action = new LftAction() {

            @Override
            public void invoke() throws GeneralLeanFtException {
                // The row-only operations send a one-element array.
                Object[] array = new Object[] {row};
                _owner.getPattern(PATTERN).invokeMethodWithoutReport("AddRowToSelection", array);
            }
        };
        
        operationWrapper.executeWithEvents(action, null, null, row);
    }
    
    /**
     * Clicks the cell at the given row and column with the left mouse button.
     * @param row A zero-based index value that indicates the row of the cell
     * @param column A zero-based index value that indicates the column of the cell
     * @throws GeneralLeanFtException Base exception class for LeanFT
     */
    @Override
    public void clickCell(final int row, final int column) throws GeneralLeanFtException {
        LftAction action = new LftAction() {

            @Override
            public void invoke() throws GeneralLeanFtException {
                // This overload always sends the left button's value as the third argument, so the
                // pattern call has the same shape as the button overload.
                Object[] array = new Object[] {row,column, MouseButton.LEFT.getValue()};
                _owner.getPattern(PATTERN).invokeMethodWithoutReport("ClickCell", array);
            }
        };
        
        // Only row and column are reported. The implied left button does not appear among the
        // report arguments.
        operationWrapper.executeWithEvents(action, null, null, row, column);
    }
    
    /**
     * Clicks the cell at the given row and column with the selected MouseButton.
     * @param row A zero-based index value that indicates the row of the cell
     * @param column A zero-based index value that indicates the column of the cell
     * @param button An object specifies the MouseButton to click.
     * @throws GeneralLeanFtException Base exception class for LeanFT
     */
    @Override
    public void clickCell(final int row, final int column, final MouseButton button) throws GeneralLeanFtException {
        LftAction action = new LftAction() {

            @Override
            public void invoke() throws GeneralLeanFtException {
                // A null button throws NullPointerException here, inside the wrapped action, not
                // before the wrapper runs.
                Object[] array = new Object[] {row,column, button.getValue()};
                _owner.getPattern(PATTERN).invokeMethodWithoutReport("ClickCell", array);
            }
        };
        
        // The button is reported along with row and column, unlike the left-click overload.
        operationWrapper.executeWithEvents(action, null, null, row, column, button);
    }
    
    /**
     * Gets the table cell object, which enables the user to manipulate an inner element.
     * @param row A zero-based index value that indicates the row of the cell
     * @param column A zero-based index value that indicates the column of the cell
     * @return An object that can be used for future operations against the table cell's inner objects
     * @throws GeneralLeanFtException Base exception class for LeanFT
     */
    @Override
    public Object getCell(final int row, final int column) throws GeneralLeanFtException {
        LftFunc<Object> func = new LftFunc<Object>() {
            @Override
            public Object invoke() throws GeneralLeanFtException {
                Object[] array = new Object[] {row,column};
                // The cell comes back as a plain Object with no conversion.
                return _owner.getPattern(PATTERN).<Object>invokeMethodWithoutReport("GetCell", Object.class, array); 
            }
        };
        
        // The getters pass row and column as an explicit array because the report mode argument
        // comes before them. They are reported on error only.
        return operationWrapper.<Object>executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY, new Object[]{row,column});
    }
    
    /**
     * Gets the cell name.
     * @param row A zero-based index value that indicates the row of the cell
     * @param column A zero-based index value that indicates the column of the cell
     * @return The name of the cell
     * @throws GeneralLeanFtException Base exception class for LeanFT
     */
    @Override
    public String getCellName(final int row, final int column) throws GeneralLeanFtException {
        LftFunc<String> func = new LftFunc<String>() {
            @Override
            public String invoke() throws GeneralLeanFtException {
                Object[] array = new Object[] {row,column};
                // Name, text and value are separate pattern methods, and each returns its own
                // String.
                return _owner.getPattern(PATTERN).<String>invokeMethodWithoutReport("GetCellName", String.class, array); 
            }
        };
        
        return operationWrapper.<String>executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY, new Object[]{row,column});
    }
    
    /**
     * Gets the cell text.
     * @param row A zero-based index value that indicates the row of the cell
     * @param column A zero-based index value that indicates the column of the cell
     * @return The cell label text
     * @throws GeneralLeanFtException Base exception class for LeanFT
     */
    @Override
    public String getCellText(final int row, final int column) throws GeneralLeanFtException {
        LftFunc<String> func = new LftFunc<String>() {
            @Override
            public String invoke() throws GeneralLeanFtException {
                Object[] array = new Object[] {row,column};
                return _owner.getPattern(PATTERN).<String>invokeMethodWithoutReport("GetCellText", String.class, array); 
            }
        };
        
        return operationWrapper.<String>executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY, new Object[]{row,column}); 
    }
    
    /**
     * Gets the cell value. This method works with a text box in the cell, and for other editable controls.
     * @param row A zero-based index value that indicates the row of the cell
     * @param column A zero-based index value that indicates the column of the cell
     * @return String The cell value
     * @throws GeneralLeanFtException Base exception class for LeanFT
     */
    @Override
    public String getCellValue(final int row, final int column) throws GeneralLeanFtException {
        LftFunc<String> func = new LftFunc<String>() {
            @Override
            public String invoke() throws GeneralLeanFtException {
                Object[] array = new Object[] {row,column};
                return _owner.getPattern(PATTERN).<String>invokeMethodWithoutReport("GetCellValue", String.class, array); 
            }
        };
        
        return operationWrapper.<String>executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY, new Object[]{row,column});  
    }
    
    /**
     * Sets the Cell Value text. This method works with a text box in the cell, and for other editable controls.
     * @param row A zero-based index value that indicates the row of the cell
     * @param column A zero-based index value that indicates the column of the cell
     * @param cellValue New value of the cell.
     * @throws GeneralLeanFtException Base exception class for LeanFT
     */
    @Override
    public void setCellValue(final int row, final int column, final String cellValue) throws GeneralLeanFtException {
        LftAction action = new LftAction() {

            @Override
            public void invoke() throws GeneralLeanFtException {
                // cellValue is sent as given, with no check for null or empty text.
                Object[] array = new Object[] {row,column,cellValue};
                _owner.getPattern(PATTERN).invokeMethodWithoutReport("SetCellValue", array);
            }
        };
        
        // The new value is included in the report arguments after row and column.
        operationWrapper.executeWithEvents(action, null, null, row, column, cellValue);
    }
    
    /**
     * Select a specific row in the grid.
     * @param row A zero-based index value that indicates the row of the cell
     * @throws GeneralLeanFtException Base exception class for LeanFT
     */
    @Override
    public void selectRow(final int row) throws GeneralLeanFtException {
        LftAction action = new LftAction() {

            @Override
            public void invoke() throws GeneralLeanFtException {
                Object[] array = new Object[] {row};
                _owner.getPattern(PATTERN).invokeMethodWithoutReport("SelectRow", array);
            }
        };
        
        operationWrapper.executeWithEvents(action, null, null, row);
    }
    
    /**
     * Select a specific cell in the grid.
     * @param row A zero-based index value that indicates the row of the cell
     * @param column A zero-based index value that indicates the column of the cell
     * @throws GeneralLeanFtException Base exception class for LeanFT
     */
    @Override
    public void selectCell(final int row, final int column) throws GeneralLeanFtException {
        LftAction action = new LftAction() {

            @Override
            public void invoke() throws GeneralLeanFtException {
                // Same positional order as the other cell operations: row, then column.
                Object[] array = new Object[] {row,column};
                _owner.getPattern(PATTERN).invokeMethodWithoutReport("SelectCell", array);
            }
        };
        
        operationWrapper.executeWithEvents(action, null, null, row, column);
    }
}
