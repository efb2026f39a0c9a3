/*
 * Marks a row of a Java tree-view table and adds nothing to the cell list of TableRowBase.
 */
package com.hp.lft.sdk.java;

public interface TreeViewTableRow extends TableRowBase {
}
