/*
 * Declares access to an item's row and column header items, each returned as a list of Object;
 * either call may throw GeneralLeanFtException.
 */
package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.GeneralLeanFtException;

public interface TableItemPattern {

    java.util.List<Object> getRowHeaderItems() throws GeneralLeanFtException;

    java.util.List<Object> getColumnHeaderItems() throws GeneralLeanFtException;
}
