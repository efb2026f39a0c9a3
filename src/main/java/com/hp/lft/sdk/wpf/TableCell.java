package com.hp.lft.sdk.wpf;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * One cell of a WPF table. Each read and write asks the table about the cell.
 */
public interface TableCell
{
    public int getX() throws GeneralLeanFtException;

    public int getY() throws GeneralLeanFtException;

    public int getHeight() throws GeneralLeanFtException;

    public int getWidth() throws GeneralLeanFtException;

    public Object getValue() throws GeneralLeanFtException;

    public String getColumnName() throws GeneralLeanFtException;

    public void setValue(Object value) throws GeneralLeanFtException;
}
