/*
 * Declares the Java table test object: reading rows, single cells and blocks of cell values, and
 * activating, selecting, extending and clearing selections over rows, columns and column headers.
 * Most operations come in pairs that address a column by int index or by String header, and a row
 * by int index or by TableRow. These are added to TableBase, which Table extends along with
 * UiObjectBase and TestObject, and the annotations bind it to type Table, technology Java and
 * TableDescription.
 */
package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A table in a Java application.
 */
@LeanFtType(TypeName = "Table")
@Technology(TechnologyName = "Java")
@DefaultDescriptionClass(Type = TableDescription.class)
public interface Table extends TableBase, UiObjectBase, TestObject {

	java.util.List<TableRow> getRows() throws GeneralLeanFtException;
	
	void activateRow(int row) throws GeneralLeanFtException;
	
	void deselectColumns(int...columns) throws GeneralLeanFtException;

	void deselectColumns(String...columns) throws GeneralLeanFtException;

	void deselectColumnsRange(int fromColumn, int toColumn) throws GeneralLeanFtException;

	void deselectColumnsRange(String fromColumn, String toColumn) throws GeneralLeanFtException;

	void deselectRows(int...rows) throws GeneralLeanFtException;

	void deselectRows(TableRow...rows) throws GeneralLeanFtException;

	/**
	 * The int form of deselectRowsRange is not repeated here because it comes from TableBase; only
	 * the TableRow form is declared in this interface.
	 */
	void deselectRowsRange(TableRow fromRow, TableRow toRow) throws GeneralLeanFtException;

	void extendSelectColumns(int...columns) throws GeneralLeanFtException;

	void extendSelectColumns(String...columns) throws GeneralLeanFtException;

	void extendSelectColumnsRange(int fromColumn, int toColumn) throws GeneralLeanFtException;

	void extendSelectColumnsRange(String fromColumn, String toColumn) throws GeneralLeanFtException;

	void extendSelectRows(int...rows) throws GeneralLeanFtException;

	void extendSelectRows(TableRow...rows) throws GeneralLeanFtException;

	/**
	 * Unlike deselectRowsRange and selectRowsRange, the int form of extendSelectRowsRange is
	 * declared here and not in TableBase.
	 */
	void extendSelectRowsRange(int fromRow, int toRow) throws GeneralLeanFtException;

	void extendSelectRowsRange(TableRow fromRow, TableRow toRow) throws GeneralLeanFtException;

	/**
	 * Only a header form of getCell is declared; no overload takes a column index.
	 */
	TableCell getCell(int rowIndex, String columnHeader) throws GeneralLeanFtException;

	void selectColumns(int...columns) throws GeneralLeanFtException;

	void selectColumns(String...columns) throws GeneralLeanFtException;

	void selectColumnHeader(int column, MouseButton mouseButton) throws GeneralLeanFtException;

	void selectColumnHeader(String column, MouseButton mouseButton) throws GeneralLeanFtException;

	void selectColumnHeader(int column) throws GeneralLeanFtException;

	void selectColumnHeader(String column) throws GeneralLeanFtException;

	void selectRows(int...rows) throws GeneralLeanFtException;

	void selectRows(TableRow...rows) throws GeneralLeanFtException;

	void selectRowsRange(TableRow fromRow, TableRow toRow) throws GeneralLeanFtException;

	/**
	 * Returns a two-dimensional String array for the rows from fromRow to toRow; the overloads
	 * below also take a pair of column bounds, as int indexes or as String headers.
	 */
	String[][] getTableCellValues(TableRow fromRow, TableRow toRow) throws GeneralLeanFtException;

	String[][] getTableCellValues(TableRow fromRow, TableRow toRow, int firstColumn, int lastColumn) throws GeneralLeanFtException;

	String[][] getTableCellValues(TableRow fromRow, TableRow toRow, String fromColumn, String toColumn) throws GeneralLeanFtException;
}
