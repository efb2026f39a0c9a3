package com.hp.lft.sdk.wpf;

import com.hp.lft.sdk.GeneralLeanFtException;

import java.util.List;

/**
 * One row of a WPF table.
 */
public interface TableRow
{
    /**
     * @return The cells of the row, one per column, read-only.
     * @throws GeneralLeanFtException
     */
    public List<TableCell> getCells() throws GeneralLeanFtException;
}
