package com.hp.lft.sdk.winforms;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.UiObjectBase;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * WinForms grid test object. Its grid type is the kind of grid control the engine reports for it;
 * getCustomGrid gives the operations of the vendor grids.
 */
@LeanFtType(TypeName="Table")
@Technology(TechnologyName="WinForms")
@DefaultDescriptionClass(Type=TableDescription.class)
public interface Table extends UiObjectBase, TestObject
{
    public void activateCell(int row, int column) throws GeneralLeanFtException;

    public void activateRow(int row) throws GeneralLeanFtException;

    public void makeCellVisible(int row, int column) throws GeneralLeanFtException;

    public void selectCell(int row, int column) throws GeneralLeanFtException;

    public void selectRow(int row) throws GeneralLeanFtException;

    /**
     * @return The kind of grid control, UNKNOWN when the engine named none.
     * @throws GeneralLeanFtException
     */
    public GridType getGridType() throws GeneralLeanFtException;

    /**
     * @return A handle to the cell; the table is asked only when the cell is used.
     */
    public TableCell getCell(int row, int column);

    /**
     * @return The text the form's error provider shows for the control.
     * @throws GeneralLeanFtException
     */
    public String getErrorText() throws GeneralLeanFtException;

    /**
     * @return The vendor grid operations of this table.
     * @throws GeneralLeanFtException
     */
    public CustomGridsProvider getCustomGrid() throws GeneralLeanFtException;
}
