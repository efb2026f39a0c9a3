/*
 * Declares the table operations that Table and TreeViewTable share, since both extend it: reading
 * column headers, and activating or selecting cells, columns and row ranges. Cells and columns are
 * addressed by int index or by String header, and rows only by int index, which leaves row-object
 * forms to the extending interfaces.
 */
package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;

public interface TableBase {
	java.util.List<String> getColumnHeaders() throws GeneralLeanFtException;

	void activateCell(int row, int column) throws GeneralLeanFtException;

	void activateCell(int row, String column) throws GeneralLeanFtException;

	void activateColumn(int column) throws GeneralLeanFtException;

	void activateColumn(String column) throws GeneralLeanFtException;

	void deselectRowsRange(int fromRow, int toRow) throws GeneralLeanFtException;

	void selectCell(int row, int column) throws GeneralLeanFtException;

	void selectCell(int row, String column) throws GeneralLeanFtException;

	void selectCellsRange(int fromRow, int fromColumn, int toRow, int toColumn) throws GeneralLeanFtException;

	void selectCellsRange(int fromRow, String fromColumn, int toRow, String toColumn) throws GeneralLeanFtException;

	void selectColumnsRange(int fromColumn, int toColumn) throws GeneralLeanFtException;

	void selectColumnsRange(String fromColumn, String toColumn) throws GeneralLeanFtException;

	void selectRowsRange(int fromRow, int toRow) throws GeneralLeanFtException;
}
