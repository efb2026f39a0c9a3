/*
 * Declares the XtraGrid operations a WinForms table offers through
 * CustomGridsProvider.getXtraGrid. Most column operations come in pairs, one taking the column
 * index and one taking the header text, and getTableTestObject leads back to the Table itself.
 * Cell handles come back as the same TableCell type that Table.getCell returns.
 */
package com.hp.lft.sdk.winforms;

import com.hp.lft.sdk.GeneralLeanFtException;

import org.glassfish.grizzly.utils.Pair;

/**
 * The operations of an XtraGrid control, run on its WinForms table. Columns are addressed by
 * index or by header.
 */
public interface XtraGrid
{
    /**
     * @return The table these operations run on.
     * @throws GeneralLeanFtException
     */
    public Table getTableTestObject() throws GeneralLeanFtException;

    /**
     * Only the header form is declared here; for an index column, the Table from
     * getTableTestObject offers activateCell(int, int).
     */
    public void activateCell(int row, String columnHeader) throws GeneralLeanFtException;

    public void makeCellVisible(int row, String columnHeader) throws GeneralLeanFtException;

    public void activateColumn(int column) throws GeneralLeanFtException;

    public void activateColumn(String columnHeader) throws GeneralLeanFtException;

    /**
     * Unlike Table.getCell, both overloads declare GeneralLeanFtException, so this call itself can
     * fail.
     */
    public TableCell getCell(int row, String columnHeader) throws GeneralLeanFtException;

    public TableCell getCell(int row, int column) throws GeneralLeanFtException;

    /**
     * groupRows and ungroupRows form a pair that takes the same kinds of column argument, so a
     * grouping made by index or by header can be undone with either form.
     */
    public void groupRows(int column) throws GeneralLeanFtException;

    public void groupRows(String columnHeader) throws GeneralLeanFtException;

    public void ungroupRows(int column) throws GeneralLeanFtException;

    public void ungroupRows(String columnHeader) throws GeneralLeanFtException;

    public void selectCell(int row, String columnHeader) throws GeneralLeanFtException;

    public void selectColumn(int column) throws GeneralLeanFtException;

    public void selectColumn(String columnHeader) throws GeneralLeanFtException;

    public void setFilter(int column, String filterCommand) throws GeneralLeanFtException;

    public void setFilter(String columnName, String filterCommand) throws GeneralLeanFtException;

    /**
     * Sets the view path, given as (number, name) pairs.
     *
     * @throws GeneralLeanFtException
     */
    @SuppressWarnings("unchecked")
    public void setView(Pair<Integer, String>... viewPath) throws GeneralLeanFtException;

    public void sort(int column) throws GeneralLeanFtException;

    public void sort(String columnHeader) throws GeneralLeanFtException;

    /**
     * sort declares no direction in its signature; sortDescending is the form that names one.
     */
    public void sortDescending(int column) throws GeneralLeanFtException;

    public void sortDescending(String columnHeader) throws GeneralLeanFtException;

    public int getRowCount() throws GeneralLeanFtException;

    public int getColumnCount() throws GeneralLeanFtException;
}
