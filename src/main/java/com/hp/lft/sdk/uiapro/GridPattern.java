package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;

/**
 * IUIAGridPattern
 */
public interface GridPattern{

    /**
     * @return  the total number of rows in the grid.
     */
    int getRowCount() throws GeneralLeanFtException;

    /**
     * @return  the total number of columns in the grid.
     */
    int getColumnCount() throws GeneralLeanFtException;

    /**
     * Every cell operation in this interface identifies a cell by a row index and a column index,
     * passed as ints.
     */
    void activateCell(int row, int column) throws GeneralLeanFtException;

    void addCellToSelection(int row, int column) throws GeneralLeanFtException;

    void addRowToSelection(int row) throws GeneralLeanFtException;

    void clickCell(int row, int column) throws GeneralLeanFtException;

    /**
     * Same as clickCell(int, int) but with an explicit mouse button.
     */
    void clickCell(int row, int column, MouseButton button) throws GeneralLeanFtException;

    /**
     * Declared to return Object rather than a typed test object, so callers must cast the result.
     */
    Object getCell(int row, int column) throws GeneralLeanFtException;

    /**
     *  @return the name of the grid cell.
     */
    String getCellName(int row, int column)throws GeneralLeanFtException;

    /**
     * @return current cell's Text value.
     */
    String getCellText(int row, int column) throws GeneralLeanFtException;

    /**
     * @return current cell's value.
     */
    String getCellValue(int row, int column) throws GeneralLeanFtException;

    /**
     * Takes the value as a String, the same type that getCellValue returns.
     */
    void setCellValue(int row, int column, String value) throws GeneralLeanFtException;

    /**
     * Selects a row in the grid.
     * @param row   specifies row to be selected in the grid.
     * @throws GeneralLeanFtException
     */
    void selectRow(int row) throws GeneralLeanFtException;

    void selectCell(int row, int column) throws GeneralLeanFtException;

}
