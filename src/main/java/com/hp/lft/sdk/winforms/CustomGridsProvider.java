package com.hp.lft.sdk.winforms;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * The vendor grid operations of a WinForms table.
 */
public interface CustomGridsProvider
{
    /**
     * @return The XtraGrid operations of the table.
     * @throws GeneralLeanFtException
     */
    public XtraGrid getXtraGrid() throws GeneralLeanFtException;
}
