/*
 * Adds to TableRowBase a way to read all of a Java table row's cell values as one String array.
 */
package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;

public interface TableRow extends TableRowBase {

	String[] getAllCellValues() throws GeneralLeanFtException;
}
