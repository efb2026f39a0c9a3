package com.hp.lft.sdk.winforms;

/**
 * The kind of grid control behind a WinForms table.
 */
public enum GridType
{
    UNKNOWN,
    DATA_GRID,
    DATA_GRID_VIEW,
    ULTRA_WIN_GRID,
    C1_FLEX_GRID,
    C1_TRUE_DB_GRID,
    XTRA_GRID
}
