/*
 * Represents one row of a JavaTable by its index and builds its cells or reads its values on
 * demand. Both reads go through a TestObjectOperationWrapper tied to the row and its table.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.java.TableCell;
import com.hp.lft.sdk.java.TableRow;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

class JavaTableRow implements TableRow {

	private final int rowIndex;
	private final JavaTable ownerTable;

	private final TestObjectOperationWrapper operationWrapper;

	JavaTableRow(JavaTable ownerTable, int rowIndex) {
		this.rowIndex = rowIndex;
		this.ownerTable = ownerTable;
		this.operationWrapper = new TestObjectOperationWrapper(this,
				this.ownerTable);
	}

	@Override
	public List<TableCell> getCells() throws GeneralLeanFtException {

		LftFunc<Integer> func = new LftFunc<Integer>() {

			@Override
			public Integer invoke() throws GeneralLeanFtException {
				return ownerTable
						.getColumnsCount();
			}
		};
		int columnCount = operationWrapper.executeWithEvents(func, null, null,
				ReportMode.ON_ERROR_ONLY);

		// The cells are created after the wrapped count read returns; a count of zero yields an
		// empty read-only list.
		TableCell[] cells = new TableCell[columnCount];
		for (int i = 0; i < columnCount; i++) {
			cells[i] = createCell(i);
		}

		return Collections.unmodifiableList(Arrays.asList(cells));
	}

	private TableCell createCell(int columnIndex) throws GeneralLeanFtException {
		return new JavaTableCell(ownerTable, rowIndex, columnIndex);
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof JavaTableRow))
			return false;

		JavaTableRow tableRowCompareTo = (JavaTableRow) object;
		// The table is compared by reference, so rows of two distinct JavaTable instances never
		// match, even at the same index.
		return this.rowIndex == tableRowCompareTo.rowIndex
				&& this.ownerTable == tableRowCompareTo.ownerTable;
	}

	@Override
	public int hashCode() {
		// Built from the same fields as equals: the index and the table instance.
		return 31 * System.identityHashCode(this.ownerTable) + this.rowIndex;
	}

	int getRowIndex() {
		return this.rowIndex;
	}

	@Override
	public String[] getAllCellValues() throws GeneralLeanFtException {
		LftFunc<String[]> func = new LftFunc<String[]>() {

			@Override
			public String[] invoke() throws GeneralLeanFtException {

				final int columnCount = ownerTable.getColumnsCount();

				// The row index is both the start and end row, and columns run from 0 to count
				// minus one; for example, with 4 columns at row 2 this asks for rows 2 to 2 and
				// columns 0 to 3.
				return ownerTable.getRowCellValues(JavaTableRow.this.getRowIndex(), JavaTableRow.this.getRowIndex(), 0, columnCount - 1);
			}
		};

		return operationWrapper.executeWithEvents(func, null, null);
	}
}
