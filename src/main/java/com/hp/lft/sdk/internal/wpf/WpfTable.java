/*
 * Drives a WPF table: selection and activation actions by row, column index or column header, row
 * and column counts, and per-cell reads and writes. Public actions wrap an executeMethod call in
 * an LftAction run by operationExecutionWrapper. getCell and getRows build WpfTableCell and
 * WpfTableRow handles without reading any cell; those handles call back into the package-private
 * helpers, which send GetCellProperty with a property key or SetCellData. Row and column
 * identifiers are kept as Object, so an int index and a header string travel the same path.
 */
package com.hp.lft.sdk.internal.wpf;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.wpf.Table;
import com.hp.lft.sdk.wpf.TableCell;
import com.hp.lft.sdk.wpf.TableRow;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

class WpfTable extends WpfUiObjectBase implements Table {

	static final String TableTypeName = "WpfTable";

	WpfTable(Description identifier) throws GeneralLeanFtException {
		super(WpfTable.TableTypeName, identifier);
	}

	@Override
	public String getName() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("name", String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null,
				ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public void activateCell(final int row, final int column)
			throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				// Row and column are forwarded as given; no range check happens here, so
				// out-of-range values are left to the underlying ActivateCell method.
				WpfTable.this.executeMethod("ActivateCell", row, column);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, row,
				column);
	}

	@Override
	public void activateCell(final int row, final String columnHeader)
			throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				WpfTable.this.executeMethod("ActivateCell", row, columnHeader);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, row,
				columnHeader);
	}

	@Override
	public void extendSelect(final int row) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				WpfTable.this.executeMethod("ExtendSelect", row);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, row);
	}

	@Override
	public void extendSelect(final int row, final int column)
			throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				WpfTable.this.executeMethod("ExtendSelect", row, column);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, row,
				column);
	}

	@Override
	public void extendSelect(final int row, final String columnHeader)
			throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				WpfTable.this.executeMethod("ExtendSelect", row, columnHeader);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, row,
				columnHeader);
	}

	@Override
	public void selectCell(final int row, final int column)
			throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				WpfTable.this.executeMethod("SelectCell", row, column);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, row,
				column);
	}

	@Override
	public void selectCell(final int row, final String columnHeader)
			throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				WpfTable.this.executeMethod("SelectCell", row, columnHeader);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, row,
				columnHeader);
	}

	@Override
	public void selectColumn(final int column) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				WpfTable.this.executeMethod("SelectColumn", column);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, column);
	}

	@Override
	public void selectColumn(final String columnHeader)
			throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				WpfTable.this.executeMethod("SelectColumn", columnHeader);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null,
				columnHeader);
	}

	@Override
	public void selectRow(final int row) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				WpfTable.this.executeMethod("SelectRow", row);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, row);
	}

	@Override
	public TableCell getCell(final int row, final String columnHeader) {
		// Builds a handle only and reads nothing from the table, which is why this overload
		// declares no GeneralLeanFtException; a bad header only shows up once the cell is used.
		return this.createCell(row, columnHeader);
	}

	/**
	 * columnIdentifier is an Object so one WpfTableCell constructor serves both header strings and
	 * int indexes, the latter autoboxed to Integer.
	 */
	private TableCell createCell(int rowIndex, Object columnIdentifier) {
		return new WpfTableCell(this, rowIndex, columnIdentifier);
	}

	public List<TableRow> getRows() throws GeneralLeanFtException {
		LftFunc<Integer> func = new LftFunc<Integer>() {
			public Integer invoke() throws GeneralLeanFtException {
				return getRowCount();
			}
		};
		// Only the count is fetched remotely, and this LftFunc supplies the wrapping that
		// getRowCount itself lacks.
		int rowCount = operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).intValue();
	
		// Example: a count of 3 yields rows for indexes 0, 1 and 2, and a count of 0 gives an
		// empty list; the list length is fixed at the count read here.
		TableRow[] rows = new TableRow[rowCount];
		for (int i = 0; i < rowCount; i++) {
			rows[i] = new WpfTableRow(this, i);
		}
		return Collections.unmodifiableList(Arrays.asList(rows));
	}
	
	/**
	 * Unlike the actions above, this and getColumnCount call executeMethod directly with no
	 * wrapper; unboxing a null result throws NullPointerException.
	 */
	public int getRowCount() throws GeneralLeanFtException
	{
		return executeMethod("RowCount", Integer.class).intValue();
	}
	public int getColumnCount() throws GeneralLeanFtException
	{
		return executeMethod("ColumnCount", Integer.class).intValue();
	}
	/**
	 * The cell helpers share one remote method, GetCellProperty, and differ only in the trailing
	 * key ("x", "y", "height", "width", "value", "colname"). They are not wrapped here because
	 * each WpfTableCell getter wraps the call itself.
	 */
	int getCellX(Object rowIdentifier, Object columnIdentifier) throws GeneralLeanFtException
	{
		return executeMethod("GetCellProperty",Integer.class, rowIdentifier, columnIdentifier, "x").intValue();
	}
	int getCellY(Object rowIdentifier, Object columnIdentifier) throws GeneralLeanFtException
	{
		return executeMethod("GetCellProperty",Integer.class, rowIdentifier, columnIdentifier, "y").intValue();
	}
	int getCellHeight(Object rowIdentifier, Object columnIdentifier) throws GeneralLeanFtException
	{
		return executeMethod("GetCellProperty",Integer.class, rowIdentifier, columnIdentifier, "height").intValue();
	}
	int getCellWidth(Object rowIdentifier, Object columnIdentifier) throws GeneralLeanFtException
	{
		return executeMethod("GetCellProperty",Integer.class, rowIdentifier, columnIdentifier, "width").intValue();
	}
	Object getCellValue(Object rowIdentifier, Object columnIdentifier) throws GeneralLeanFtException
	{
		// Object.class is requested, so no specific type is asked for and callers receive the raw
		// result.
		return executeMethod("GetCellProperty",Object.class, rowIdentifier, columnIdentifier, "value");
	}
	/**
	 * Public and wrapped in its own LftFunc, unlike the sibling helpers; when
	 * WpfTableCell.getColumnName calls it, the call runs inside both the cell's and the table's
	 * wrapper.
	 */
	public String getCellColumnName(final Object rowIdentifier, final Object columnIdentifier)throws GeneralLeanFtException
	{
		LftFunc<String> func = new LftFunc<String>() {
			public String invoke() throws GeneralLeanFtException {
				return executeMethod("GetCellProperty",String.class, rowIdentifier, columnIdentifier, "colname");
			}
		};
		// The row and column identifiers follow ReportMode as the operation's arguments.
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY, rowIdentifier, columnIdentifier);
	}
	
	/**
	 * Package-private and unwrapped; WpfTableCell.setValue provides the wrapper and passes the
	 * value along.
	 */
	void setCellValue(Object rowIdentifier, Object columnIdentifier, Object value) throws GeneralLeanFtException
	{
		executeMethod("SetCellData", rowIdentifier, columnIdentifier, value);
	}

	/**
	 * Same as the header overload but with an int column, autoboxed to Integer for the cell's
	 * Object identifier, and built directly rather than through createCell.
	 */
	public TableCell getCell(int row, int column) {
		return new WpfTableCell(this, row, column);
	}

}
