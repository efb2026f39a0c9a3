/*
 * Declares the row contract, a list of TableCell objects, that TableRow and TreeViewTableRow
 * share.
 */
package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;

public interface TableRowBase {

	java.util.List<TableCell> getCells() throws GeneralLeanFtException;
}
