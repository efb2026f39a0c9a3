package com.hp.lft.sdk.wpf;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.util.List;

/**
 * WPF table (grid) test object. A cell is addressed by its row index and by its column index or
 * header.
 */
@LeanFtType(TypeName="Table")
@Technology(TechnologyName="WPF")
@DefaultDescriptionClass(Type=TableDescription.class)
public interface Table extends UiObjectBase, TestObject
{
    /**
     * @return The name of the element.
     * @throws GeneralLeanFtException
     */
    public String getName() throws GeneralLeanFtException;

    /**
     * Activates (double-clicks) the cell.
     *
     * @throws GeneralLeanFtException
     */
    public void activateCell(int row, int column) throws GeneralLeanFtException;

    /**
     * Activates (double-clicks) the cell.
     *
     * @throws GeneralLeanFtException
     */
    public void activateCell(int row, String columnHeader) throws GeneralLeanFtException;

    /**
     * Adds the row to the selection.
     *
     * @throws GeneralLeanFtException
     */
    public void extendSelect(int row) throws GeneralLeanFtException;

    /**
     * Adds the cell to the selection.
     *
     * @throws GeneralLeanFtException
     */
    public void extendSelect(int row, int column) throws GeneralLeanFtException;

    /**
     * Adds the cell to the selection.
     *
     * @throws GeneralLeanFtException
     */
    public void extendSelect(int row, String columnHeader) throws GeneralLeanFtException;

    /**
     * Selects the cell.
     *
     * @throws GeneralLeanFtException
     */
    public void selectCell(int row, int column) throws GeneralLeanFtException;

    /**
     * Selects the cell.
     *
     * @throws GeneralLeanFtException
     */
    public void selectCell(int row, String columnHeader) throws GeneralLeanFtException;

    /**
     * Selects the column.
     *
     * @throws GeneralLeanFtException
     */
    public void selectColumn(int column) throws GeneralLeanFtException;

    /**
     * Selects the column.
     *
     * @throws GeneralLeanFtException
     */
    public void selectColumn(String columnHeader) throws GeneralLeanFtException;

    /**
     * Selects the row.
     *
     * @throws GeneralLeanFtException
     */
    public void selectRow(int row) throws GeneralLeanFtException;

    /**
     * @return A handle to the cell; the table is asked only when the cell is used.
     */
    public TableCell getCell(int row, String columnHeader);

    /**
     * @return A handle to the cell; the table is asked only when the cell is used.
     */
    public TableCell getCell(int row, int column);

    /**
     * @return The rows of the table, read-only.
     * @throws GeneralLeanFtException
     */
    public List<TableRow> getRows() throws GeneralLeanFtException;

    /**
     * @return The number of rows.
     * @throws GeneralLeanFtException
     */
    public int getRowCount() throws GeneralLeanFtException;

    /**
     * @return The number of columns.
     * @throws GeneralLeanFtException
     */
    public int getColumnCount() throws GeneralLeanFtException;
}
