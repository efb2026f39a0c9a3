/*
 * Drives a Java table test object by name, where each public operation wraps a call to
 * executeMethod (such as "SelectRow" or "GetCellRangeData") in an LftAction or LftFunc and runs it
 * through operationExecutionWrapper.executeWithEvents, which also receives the caller's arguments.
 * Multi-item operations box their indices or pass their headers to
 * ContainerHelper.executeOnItemsCollection, and a transformer maps TableRow handles to row
 * indices. Rows and cells are handed out as JavaTableRow and JavaTableCell objects built from this
 * table and an index. Range reads return one delimited string that getCellValuesFromString splits
 * into a possibly jagged String[][].
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.common.StringUtils;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.internal.ArrayUtils;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.java.Table;
import com.hp.lft.sdk.java.TableCell;
import com.hp.lft.sdk.java.TableRow;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Every TableRow this class accepts is cast to JavaTableRow, so rows from any other Table
 * implementation fail with ClassCastException.
 */
class JavaTable extends JavaTableBase implements Table{

	/**
	 * Type name handed to the JavaTableBase constructor for every instance.
	 */
	static final String JavaTableType = "JavaTable";

	/**
	 * Separators that GetCellRangeData places between rows and between cells of the returned
	 * string. Both must stay distinct from each other, because rows are split first and cells
	 * second.
	 */
	private static final String ROW_SEPARATOR = "\u0018";
	private static final String CELL_SEPARATOR = "\u001F";
	
	/**
	 * The next three messages go into IllegalArgumentException from verifyTableRow,
	 * verifyColumnIndex and verifyColumnName.
	 */
	private static final String NULL_TABLE_ROW_PASSED_ERROR = "Null table row is not supported.";
	private static final String ILLEGAL_COLUMN_INDEXES = "Illegal start and end column index.";
	private static final String NULL_COL_NAME_PASSED_ERROR = "Column name cannot be null.";

	JavaTable(Description des) throws GeneralLeanFtException{
		super(JavaTableType, des);
	}

	@Override
	public List<TableRow> getRows() throws GeneralLeanFtException {
		LftFunc<Integer> func = new LftFunc<Integer>(){
			@Override
			public Integer invoke() throws GeneralLeanFtException{
				return getRowsCount();
			}
		};

		// The count is read once, so the returned list is a snapshot: rows added to the table
		// later are not in it, and rows removed leave handles whose indices point past the end. A
		// count of zero yields an empty list. ON_ERROR_ONLY is passed here, while the other
		// operations use the shorter executeWithEvents form.
		int rowCount = operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY, new Object[0]).intValue();
		TableRow[] rows = new TableRow[rowCount];

		for (int i = 0; i < rows.length; i++) {
			// Each handle holds only this table and its zero-based position, and no cell data is
			// read here.
			rows[i] = new JavaTableRow(this, i);
		}

		// Wrapping prevents callers from replacing handles in the list. Arrays.asList alone would
		// still allow set().
		return Collections.unmodifiableList(Arrays.asList(rows));
	}

	@Override
	public void activateRow(final int row) throws GeneralLeanFtException {

		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("ActivateRow", row);
			}
		};

		// The row index is passed after the action so that it reaches executeWithEvents as the
		// operation's argument. The other operations pass their inputs the same way.
		operationExecutionWrapper.executeWithEvents(action, null, null, row);
	}

	@Override
	public void deselectColumns(int... columns) throws GeneralLeanFtException {
		// Boxing is needed because executeOnItemsCollection and the varargs of executeWithEvents
		// take object arrays, not int[].
		final Integer[] columnsIntegerArray = ArrayUtils.toObject(columns);
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ContainerHelper.executeOnItemsCollection(JavaTable.this, "DeselectColumn", columnsIntegerArray, null); // null - the actual test items are indices and no transformation is needed.
			}
		};
		// The cast makes each column index a separate argument instead of one array argument.
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])columnsIntegerArray);		
	}

	@Override
	public void deselectColumns(String... columnsHeaders) throws GeneralLeanFtException {
		// Copied into a final local so the anonymous action can capture it.
		final String[] localColumnHeaders = columnsHeaders;
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				ContainerHelper.executeOnItemsCollection(JavaTable.this, "DeselectColumn", localColumnHeaders, null);// null -  the actual test items are strings and no transformation is needed.
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])localColumnHeaders);	
	}

	@Override
	public void deselectColumnsRange(final int fromColumn, final int toColumn) throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				// Both ends go to the test object in one call rather than per column. Their order
				// is not checked here.
				executeMethod("DeselectColumnsRange", fromColumn, toColumn);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, fromColumn, toColumn);		
	}

	@Override
	public void deselectColumnsRange(final String fromColumnHeader,final String toColumnHeader) throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("DeselectColumnsRange", fromColumnHeader, toColumnHeader);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, fromColumnHeader, toColumnHeader);		
	}

	@Override
	public void deselectRows(int... rows) throws GeneralLeanFtException {
		final Integer[] indices = ArrayUtils.toObject(rows);
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ContainerHelper.executeOnItemsCollection(JavaTable.this, "DeselectRow", indices, null);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])indices);			
	}

	@Override
	public void deselectRows(TableRow... rows) throws GeneralLeanFtException {
		final TableRow[] localRows = rows;
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The transformer turns each TableRow into its row index, so the test object
				// receives the same values as from the int overload.
				ContainerHelper.executeOnItemsCollection(JavaTable.this, "DeselectRow", localRows, new ContainerHelper.ItemTransformer<TableRow>(){

					@Override
					public Object transform(TableRow item) {
						return ((JavaTableRow)item).getRowIndex();
					}});
			}
		};
		// Reported with the TableRow objects themselves, not their indices.
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])localRows);	
	}

	@Override
	public void deselectRowsRange(TableRow fromRow, TableRow toRow) throws GeneralLeanFtException {
		// No null check is made, so a null row throws NullPointerException here, before any action
		// runs.
		int fromRowIndex = ((JavaTableRow)fromRow).getRowIndex();
		int toRowIndex = ((JavaTableRow)toRow).getRowIndex();
		// Delegates to the index overload instead of wrapping its own action.
		deselectRowsRange(fromRowIndex, toRowIndex);
	}

	@Override
	public void extendSelectColumns(int... columns) throws GeneralLeanFtException {
		final Integer[] indices = ArrayUtils.toObject(columns);
		
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Extend passes "ExtendColumn" as both operation names, while selectColumns passes
				// "SelectColumn" first and "ExtendColumn" second, so these two families differ
				// only in that first name.
				ContainerHelper.executeOnItemsCollection(JavaTable.this, "ExtendColumn", "ExtendColumn", indices, null);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])indices);	

	}

	@Override
	public void extendSelectColumns(String... columnHeaders) throws GeneralLeanFtException {
		final String[] localColumnHeaders = columnHeaders;

		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ContainerHelper.executeOnItemsCollection(JavaTable.this, "ExtendColumn", "ExtendColumn",localColumnHeaders, null);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])localColumnHeaders);	
	}

	@Override
	public void extendSelectColumnsRange(final int fromColumn, final int toColumn) throws GeneralLeanFtException {	
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("ExtendColumnsRange", fromColumn, toColumn);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, fromColumn, toColumn);	
	}

	@Override
	public void extendSelectColumnsRange(final String fromColumnHeader,final String toColumnHeader) throws GeneralLeanFtException {	
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("ExtendColumnsRange", fromColumnHeader, toColumnHeader);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, fromColumnHeader, toColumnHeader);	
	}

	@Override
	public void extendSelectRows(int... rows) throws GeneralLeanFtException {
		final Integer[] indices = ArrayUtils.toObject(rows);

		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ContainerHelper.executeOnItemsCollection(JavaTable.this, "ExtendRow", "ExtendRow", indices,null);
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])indices);	
	}

	@Override
	public void extendSelectRows(TableRow... rows) throws GeneralLeanFtException {
		final TableRow[] localRows = rows;

		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ContainerHelper.executeOnItemsCollection(JavaTable.this, "ExtendRow", "ExtendRow", localRows, new ContainerHelper.ItemTransformer<TableRow>(){

					@Override
					public Object transform(TableRow item) {
						return ((JavaTableRow)item).getRowIndex();
					}});
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null,(Object[])localRows);
	}

	@Override
	public void extendSelectRowsRange(final int fromRow, final int toRow) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("ExtendRowsRange", fromRow, toRow);
			}
		};		
		operationExecutionWrapper.executeWithEvents(action, null, null, fromRow, toRow);	
	}

	@Override
	public void extendSelectRowsRange(final TableRow fromRow,final TableRow toRow) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Indices are resolved inside the action, so a non-JavaTableRow or null row fails
				// while the wrapper is running rather than before it.
				executeMethod("ExtendRowsRange", ((JavaTableRow)fromRow).getRowIndex(), ((JavaTableRow)toRow).getRowIndex());
			}
		};	
		// Unlike getTableCellValues, this passes the TableRow objects, not their indices, as the
		// reported arguments.
		operationExecutionWrapper.executeWithEvents(action, null, null, fromRow,  toRow);	
	}

	@Override
	public TableCell getCell(int row, String columnHeader) throws GeneralLeanFtException {
		// Builds a handle only, with the header kept as the column identifier.
		return createCell(row, columnHeader); 
	}

	/**
	 * Object parameter lets a column be identified either by index or by header text.
	 */
	private TableCell createCell(int rowIndex, Object columnIdentifier) throws GeneralLeanFtException{
		return new JavaTableCell(this, rowIndex, columnIdentifier);
	}

	@Override
	public void selectColumns(int... columns) throws GeneralLeanFtException {
		final Integer[] indices = ArrayUtils.toObject(columns);

		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// A first name of "SelectColumn" and a second of "ExtendColumn" are passed, unlike
				// deselect, which passes one name.
				ContainerHelper.executeOnItemsCollection(JavaTable.this, "SelectColumn", "ExtendColumn", indices, null);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])indices);	
	}

	@Override
	public void selectColumns(String... columnsHeaders) throws GeneralLeanFtException {
		final String[] localColumnsHeaders = columnsHeaders;

		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ContainerHelper.executeOnItemsCollection(JavaTable.this, "SelectColumn", "ExtendColumn", localColumnsHeaders, null);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])localColumnsHeaders);	

	}

	@Override
	public void selectColumnHeader(final int column, final MouseButton button) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {

				// Runs before button.name(), which is the point where a null button would
				// otherwise throw NullPointerException.
				verifyMouseButton(button);
				// The enum constant's name, for example "LEFT", is sent as text rather than the
				// enum itself.
				executeMethod("SelectColumnHeader", column, button.name());
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, column, button);	
	}

	@Override
	public void selectColumnHeader(final String columnHeader, final MouseButton button) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				verifyMouseButton(button);
				executeMethod("SelectColumnHeader", columnHeader, button.name());
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, columnHeader, button);	
	}

	@Override
	public void selectColumnHeader(final int column) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SelectColumnHeader", column);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, column);	
	}

	@Override
	public void selectColumnHeader(String columnHeader) throws GeneralLeanFtException {
		final String localColumnHeader = columnHeader;
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SelectColumnHeader", localColumnHeader);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, localColumnHeader);		
	}

	@Override
	public void selectRows(int... rows) throws GeneralLeanFtException {
		final Integer[] indices = ArrayUtils.toObject(rows);
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ContainerHelper.executeOnItemsCollection(JavaTable.this, "SelectRow", "ExtendRow", indices, null);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])indices);

	}

	@Override
	public void selectRows(TableRow... rows) throws GeneralLeanFtException {
		final TableRow[] localRows = rows;
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ContainerHelper.executeOnItemsCollection(JavaTable.this, "SelectRow", "ExtendRow", localRows, new ContainerHelper.ItemTransformer<TableRow>(){

					@Override
					public Object transform(TableRow item) {
						return ((JavaTableRow)item).getRowIndex();
					}});
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])localRows);
	}

	@Override
	public void selectRowsRange(TableRow fromRow, TableRow toRow) throws GeneralLeanFtException {
		int fromRowIndex = ((JavaTableRow)fromRow).getRowIndex();
		int toRowIndex = ((JavaTableRow)toRow).getRowIndex();
		// Delegates to the index overload after unwrapping. A null row throws
		// NullPointerException, because verifyTableRow is not called here.
		selectRowsRange(fromRowIndex, toRowIndex);
	}

	@Override
	public String[][] getTableCellValues(final TableRow startRow, final TableRow endRow) throws GeneralLeanFtException {
		// Checked before the LftFunc is built, because getTableRowIndex in the reporting arguments
		// below would otherwise dereference a null row outside the wrapper.
		verifyTableRow(startRow);
		verifyTableRow(endRow);

		LftFunc<String[][]> func = new LftFunc<String[][]>() {
			@Override
			public String[][] invoke() throws GeneralLeanFtException {
				// Read at execution time, so the range spans every column present when the call
				// runs. For example, a count of 5 gives columns 0 to 4, and a count of 0 gives an
				// end index of -1.
				int columnCount = getColumnsCount();
				return getTableCellValues(((JavaTableRow)startRow).getRowIndex(), ((JavaTableRow)endRow).getRowIndex(), 0, columnCount - 1);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, getTableRowIndex(startRow), getTableRowIndex(endRow));
	}

	@Override
	public String[][] getTableCellValues(final TableRow startRow, final TableRow endRow, final int startColumnIndex,
			final int endColumnIndex) throws GeneralLeanFtException {
		verifyTableRow(startRow);
		verifyTableRow(endRow);

		LftFunc<String[][]> func = new LftFunc<String[][]>() {
			@Override
			public String[][] invoke() throws GeneralLeanFtException {
				// Runs inside the wrapped call, so a bad range is raised during execution. Start 3
				// with end 1 throws, while start 2 with end 2 reads a single column.
				verifyColumnIndex(startColumnIndex, endColumnIndex);
				return getTableCellValues(((JavaTableRow)startRow).getRowIndex(), ((JavaTableRow)endRow).getRowIndex(), startColumnIndex, endColumnIndex);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, getTableRowIndex(startRow), getTableRowIndex(endRow), startColumnIndex, endColumnIndex);
	}

	@Override
	public String[][] getTableCellValues(final TableRow startRow, final TableRow endRow, final String startColumnName,
			final String endColumnName) throws GeneralLeanFtException {
		verifyTableRow(startRow);
		verifyTableRow(endRow);

		LftFunc<String[][]> func = new LftFunc<String[][]>() {
			@Override
			public String[][] invoke() throws GeneralLeanFtException {
				// Only null is rejected. An empty name or a start name placed after the end name
				// is passed on unchanged.
				verifyColumnName(startColumnName);
				verifyColumnName(endColumnName);
				return getTableCellValues(((JavaTableRow)startRow).getRowIndex(), ((JavaTableRow)endRow).getRowIndex(), startColumnName, endColumnName);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, getTableRowIndex(startRow), getTableRowIndex(endRow), startColumnName, endColumnName);		
	}

	String[][] getTableCellValues(int startRowIndex, int endRowIndex,
			int startColumnIndex, int endColumnIndex) throws GeneralLeanFtException{

		// Both row and column bounds go to "GetCellRangeData" in one call, and its single string
		// result is parsed locally.
		String result = executeMethod("GetCellRangeData", String.class, startRowIndex, endRowIndex, startColumnIndex, endColumnIndex);

		return getCellValuesFromString(result);
	}

	String[][] getTableCellValues(int startRowIndex,int endRowIndex,String startColumnName,String endColumnName) throws GeneralLeanFtException
	{
		// Same as the index form but sends header names, so the test object resolves the column
		// positions.
		String result = executeMethod("GetCellRangeData", String.class, startRowIndex, endRowIndex, startColumnName, endColumnName);

		return getCellValuesFromString(result);
	}

	String[] getRowCellValues(int startRowIndex, int endRowIndex, int startColumnIndex, int endColumnIndex) throws GeneralLeanFtException
	{

		// The payload is split only on CELL_SEPARATOR and never on ROW_SEPARATOR. Trailing empty
		// cells are kept as in getCellValuesFromString.
		String result = executeMethod("GetCellRangeData", String.class, startRowIndex, endRowIndex, startColumnIndex, endColumnIndex);
		String [] rowCellValues = new String[0];
		// Null or empty data yields a zero-length array rather than the one empty cell that split
		// would produce.
		if(!StringUtils.isNullOrEmpty(result))
		{
			// Any ROW_SEPARATOR characters stay inside the cell strings.
			rowCellValues = result.split(CELL_SEPARATOR, -1);
		}
		return rowCellValues;
	}

	String[][] getCellValuesFromString(String values)
	{
		// This early return matters because "".split(ROW_SEPARATOR, -1) returns {""}, which would
		// otherwise become one row holding one empty cell instead of no rows.
		if(StringUtils.isNullOrEmpty(values))
		{
			return new String[0][];
		}

		// The limit -1 keeps trailing empty strings, so a row whose last cells are empty keeps its
		// width. For example, "a" CELL "" gives {"a",""}.
		String[] rows = values.split(ROW_SEPARATOR, -1);
		// Each row is split on its own, so rows may differ in length. For example, "a" CELL "b"
		// ROW "c" gives {{"a","b"},{"c"}}.
		String[][] result = new String[rows.length][];

		for (int i = 0 ; i < rows.length ; ++i)
		{
			result[i] = rows[i].split(CELL_SEPARATOR, -1);
		}

		return result;
	}

	/**
	 * Throws IllegalArgumentException on null and accepts any other TableRow. The later cast to
	 * JavaTableRow is what limits the type.
	 */
	private void verifyTableRow(TableRow tableRow)
	{
		if (tableRow == null)
		{
			throw new IllegalArgumentException(NULL_TABLE_ROW_PASSED_ERROR);
		}
	}

	private void verifyColumnName(String colName)
	{
		if (colName == null)
		{
			throw new IllegalArgumentException(NULL_COL_NAME_PASSED_ERROR);
		}
	}

	/**
	 * Equal indices pass. Negative values and values past the last column are not checked here.
	 */
	private void verifyColumnIndex(int startColIndex, int endColIndex)
	{
		if (startColIndex > endColIndex)
		{
			throw new IllegalArgumentException(ILLEGAL_COLUMN_INDEXES);
		}
	}

	private int getRowsCount() throws GeneralLeanFtException{
		// Reads the "rows" property and converts its numeric-string value to an int.
		return getRealObjectPropertyAsIntegerFromNumericString("rows");
	}

	/**
	 * Reads the "columns_count" property, the name TableDescription and the tree types use. The
	 * full-width getTableCellValues overload uses it to derive the last column index.
	 */
	int getColumnsCount() throws GeneralLeanFtException{
		return getRealObjectPropertyAsIntegerFromNumericString("columns_count");
	}

	private int getTableRowIndex(TableRow row)
	{
		// Throws ClassCastException for a TableRow that is not a JavaTableRow, and
		// NullPointerException for null.
		return ((JavaTableRow)row).getRowIndex();
	}
}
