/*
 * Represents one row of a JavaTreeViewTable as a node path plus a numeric row index, both fixed at
 * construction. The table sends the path to path-based methods and the index to row-range methods.
 * getCells asks the owner for its column count and builds one cell per column on this row's index.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.java.TableCell;
import com.hp.lft.sdk.java.TreeViewTableRow;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

class JavaTreeViewTableRow implements TreeViewTableRow {

	/**
	 * Row position used for every cell of this row and by the rows-range methods.
	 */
	private final int rowIndex;
	private final String identifier;
	private final JavaTreeViewTable ownerTable;
	private final TestObjectOperationWrapper operationWrapper;

	JavaTreeViewTableRow(JavaTreeViewTable ownerTable, String identifier,
			int rowIndex) throws GeneralLeanFtException {
		this.ownerTable = ownerTable;
		this.identifier = identifier;
		this.rowIndex = rowIndex;
		this.operationWrapper = new TestObjectOperationWrapper(this,
				this.ownerTable);

	}

	@Override
	public List<TableCell> getCells() throws GeneralLeanFtException {
		LftFunc<Integer> func = new LftFunc<Integer>() {

			@Override
			public Integer invoke() throws GeneralLeanFtException {
				return ownerTable.getColumnsCount();
			}
		};

		// The owner's getColumnsCount runs inside this row's own wrapper; it holds no cached
		// count.
		int columnCount = this.operationWrapper.executeWithEvents(func, null,
				null, ReportMode.ON_ERROR_ONLY);

		TableCell[] cells = new TableCell[columnCount];

		// Zero columns gives an empty list; with 3 columns this builds cells (rowIndex, 0),
		// (rowIndex, 1) and (rowIndex, 2).
		for (int i = 0; i < columnCount; ++i) {
			cells[i] = createCell(i);
		}

		// Fixed-size and read-only; the cells keep only the table and coordinates.
		return Collections.unmodifiableList(Arrays.asList(cells));
	}

	private TableCell createCell(int columnIndex) throws GeneralLeanFtException {

		return new JavaTableCell(this.ownerTable, this.rowIndex, columnIndex);
	}

	int getRowIndex() {
		return this.rowIndex;
	}

	public String getIdentifier() {
		return this.identifier;
	}
}
