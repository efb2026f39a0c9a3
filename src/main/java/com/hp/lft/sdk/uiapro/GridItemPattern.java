package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * IUIAGridItemPattern
 */
public interface GridItemPattern{

    /**
     * Returns the zero-based index of the row that contains the grid cell. Read-only.
     * @return current grid cell's Row
     */
    int getRowIndex() throws GeneralLeanFtException;

    /**
     * Returns the zero-based index of the column that contains the grid cell. Read-only.
     * @return  current grid cell's Column
     */
    int getColumnIndex() throws GeneralLeanFtException;

    /**
     * Returns the number of rows spanned by the grid item. Read-only.
     */
    int getSpannedRows() throws GeneralLeanFtException;

    /**
     * Returns the number of columns spanned by the grid item. Read-only.
     */
    int getSpannedColumns() throws GeneralLeanFtException;

    /**
     * Returns a UiObject for the grid that contains the item. Read-only.
     */
    Object getContainingGrid() throws GeneralLeanFtException;

}
