/*
 * Drives a Java table test object by invoking named methods on it and reading one of its
 * properties. Each public operation wraps its work in an anonymous LftAction or LftFunc and runs
 * it through the inherited operationExecutionWrapper's executeWithEvents. Actions pass their own
 * parameters after the two nulls, while the header read passes ReportMode.ON_ERROR_ONLY instead.
 * Every column-based operation comes as a pair of overloads that send the same method name and
 * differ only in whether a column is given as an int or as a header String.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.java.TableBase;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class JavaTableBase extends JavaUiObjectBase implements TableBase {

	/**
	 * Passed to String.split, which treats its argument as a regular expression; ';' has no
	 * special meaning there, but a separator such as '|' or '.' would need escaping to be split on
	 * literally.
	 */
	private static final String HEADERS_SEPARATOR = ";";

	/**
	 * Protected, so instances come only from subclasses or this package; the type name and
	 * description go unchanged to JavaUiObjectBase.
	 */
	protected JavaTableBase(String testObjectType, Description identifier)
			throws GeneralLeanFtException {
		super(testObjectType, identifier);
	}

	@Override
	public List<String> getColumnHeaders() throws GeneralLeanFtException {
		// The property is fetched again on every call and not cached here, so the headers always
		// reflect the object at the time of the call.
		LftFunc<List<String>> func = new LftFunc<List<String>>() {

			@Override
			public List<String> invoke() throws GeneralLeanFtException {
				String allItemsString = getRealObjectProperty("column_names",
						String.class);

				// Example: "Name;Age" gives ["Name", "Age"], and "Name;" gives ["Name", ""]
				// because the limit -1 keeps a trailing empty header. An empty property string
				// gives one empty header. The list is read-only.
				return Collections.unmodifiableList(Arrays
						.asList(allItemsString.split(HEADERS_SEPARATOR, -1)));
			}
		};
		// Unlike the action methods below, this read passes no operation arguments to the wrapper,
		// only a report mode.
		return operationExecutionWrapper.executeWithEvents(func, null, null,
				ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public void activateCell(final int row, final int column)
			throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				// The String overload below sends the same method name with a header in place of
				// the column index.
				executeMethod("ActivateCell", row, column);
			}
		};

		// row and column follow the two nulls so the wrapper receives the operation's parameters
		// together with the action; the other action methods follow the same pattern.
		operationExecutionWrapper.executeWithEvents(action, null, null, row,
				column);
	}

	@Override
	public void activateCell(final int row, final String columnHeader)
			throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("ActivateCell", row, columnHeader);
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, row,
				columnHeader);
	}

	@Override
	public void activateColumn(final int column)
			throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("ActivateColumn", column);
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null,
				column);
	}

	@Override
	public void activateColumn(final String columnHeader)
			throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("ActivateColumn", columnHeader);
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null,
				columnHeader);
	}

	@Override
	public void deselectRowsRange(final int fromRow, final int toRow)
			throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				// fromRow and toRow go to the remote method as given; no order or bounds check is
				// made in this class.
				executeMethod("DeselectRowsRange", fromRow, toRow);
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, fromRow,
				toRow);
	}

	@Override
	public void selectCell(final int row, final int column)
			throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SelectCell", row, column);
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null,
				row, column);
	}

	@Override
	public void selectCell(final int row, final String columnHeader)
			throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SelectCell", row, columnHeader);
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null,
				row, columnHeader);
	}

	@Override
	public void selectCellsRange(final int fromRow, final int fromColumn,
			final int toRow, final int toColumn) throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				// Rows and columns are interleaved in this order; for example, rows 1 to 3 across
				// columns 0 to 2 are sent as 1, 0, 3, 2, so passing the rows first would select a
				// different block.
				executeMethod("SelectCellsRange", fromRow, fromColumn, toRow, toColumn);
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null,
				fromRow, fromColumn, toRow, toColumn);
	}

	@Override
	public void selectCellsRange(final int fromRow,
			final String fromColumnHeader, final int toRow,
			final String toColumnHeader) throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				// Same method name and argument order as the index overload, with header strings
				// in the column positions.
				executeMethod("SelectCellsRange", fromRow, fromColumnHeader, toRow, toColumnHeader);
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, fromRow,
				fromColumnHeader, toRow, toColumnHeader);
	}

	@Override
	public void selectColumnsRange(final int fromColumn, final int toColumn)
			throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SelectColumnsRange", fromColumn, toColumn);
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null,
				fromColumn, toColumn);
	}

	@Override
	public void selectColumnsRange(final String fromColumnHeader,
			final String toColumnHeader) throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SelectColumnsRange", fromColumnHeader, toColumnHeader);
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null,
				fromColumnHeader, toColumnHeader);
	}

	@Override
	public void selectRowsRange(final int fromRow, final int toRow)
			throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				// Same from/to argument order as deselectRowsRange; again no check is made here
				// that fromRow does not exceed toRow.
				executeMethod("SelectRowsRange", fromRow, toRow);
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null,
				fromRow, toRow);
	}
}
