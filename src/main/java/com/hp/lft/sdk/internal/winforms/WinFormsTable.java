/*
 * Drives a Windows Forms table test object created under the type name SwfTable and records which
 * grid control it wraps. The grid kind is set either directly or from a .NET type name string.
 * Public row and cell operations run through operationExecutionWrapper.executeWithEvents. The
 * package-private helpers call executeMethod directly, which bypasses the wrapper. Cell geometry,
 * value and column name all come from one remote GetCellProperty method, which is selected by a
 * property-name argument. A single custom grid provider and new TableCell objects are built around
 * this table.
 */
package com.hp.lft.sdk.internal.winforms;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectSubTypeSupport;
import com.hp.lft.sdk.winforms.CustomGridsProvider;
import com.hp.lft.sdk.winforms.GridType;
import com.hp.lft.sdk.winforms.Table;
import com.hp.lft.sdk.winforms.TableCell;

class WinFormsTable extends WinFormsUiObjectBase implements
		Table, TestObjectSubTypeSupport {

	static final String TableTypeName = "SwfTable";
	static final String AscendingOrder = "Ascending";
	static final String DescendingOrder = "Descending";
	static final String DataGridType = "System.Windows.Forms.DataGrid";
	static final String DataGridViewType = "System.Windows.Forms.DataGridView";
	static final String XtraGridType = "DevExpress.XtraGrid.GridControl";
	static final String UltraWinGridType = "Infragistics.Win.UltraWinGrid.UltraGrid";
	static final String ComponentOneFlexGridType = "C1.Win.C1FlexGrid.C1FlexGrid";
	static final String ComponentOneTrueDbGridType = "C1.Win.C1TrueDBGrid.C1TrueDBGrid";
	/**
	 * The grid kind stays UNKNOWN until setGridType or SetSubTypeInfoFromString changes it.
	 */
	private GridType gridType = GridType.UNKNOWN;
	/**
	 * Created once per table and bound to this instance. getCustomGrid always returns the same
	 * provider.
	 */
	private CustomGridsProvider customGrid = new WinFormsCustomGridsProvider(this);

	public WinFormsTable(Description identifier) throws GeneralLeanFtException {
		super(TableTypeName, identifier);
	}

	public void setGridType(GridType gridType) {
		this.gridType = gridType;
	}

	public GridType getGridType() throws GeneralLeanFtException {
		return this.gridType;
	}

	/**
	 * The sub-type string replaces any grid type set earlier. A string that matches no known grid
	 * resets the kind to UNKNOWN.
	 */
	public void SetSubTypeInfoFromString(String subType) {
		this.gridType = convertStringToGridType(subType);
	}

	/**
	 * The match is exact and case-sensitive against the full type names above. For example,
	 * "System.Windows.Forms.DataGridView" gives DATA_GRID_VIEW, but "DataGridView" alone gives
	 * UNKNOWN. A switch on a null String throws NullPointerException.
	 */
	private static GridType convertStringToGridType(String subType) {
		switch (subType) {
		case DataGridType:
			return GridType.DATA_GRID;
		case DataGridViewType:
			return GridType.DATA_GRID_VIEW;
		case UltraWinGridType:
			return GridType.ULTRA_WIN_GRID;
		case ComponentOneFlexGridType:
			return GridType.C1_FLEX_GRID;
		case ComponentOneTrueDbGridType:
			return GridType.C1_TRUE_DB_GRID;
		case XtraGridType:
			return GridType.XTRA_GRID;
		default:
			return GridType.UNKNOWN;
		}
	}

	/**
	 * Returns the same value as getGridType, typed as Object.
	 */
	public Object GetSubTypeInfo() {
		return this.gridType;
	}

	public void activateCell(final int row, final int column) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("ActivateCell", row, column);
			}
		};
		// Row and column are forwarded to the wrapper, and no bounds check is made on this side.
		operationExecutionWrapper.executeWithEvents(action, null, null, row, column);
	}

	@Override
	public void activateRow(final int row) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("ActivateRow", row);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, row);
	}

	@Override
	public void makeCellVisible(final int row, final int column) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("MakeCellVisible", row, column);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, row, column);
	}

	@Override
	public void selectCell(final int row, final int column) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SelectCell", row, column);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, row, column);
	}

	@Override
	public void selectRow(final int row) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SelectRow", row);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, row);
	}

	@Override
	public String getErrorText() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return executeMethod("GetErrorProviderText", String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public CustomGridsProvider getCustomGrid() throws GeneralLeanFtException {
		return customGrid;
	}

	/**
	 * These helpers call executeMethod directly, outside executeWithEvents. The Integer result is
	 * unboxed to int, so a null reply would throw NullPointerException.
	 */
	int getRowCount() throws GeneralLeanFtException {
		return executeMethod("RowCount", Integer.class);
	}

	int getColumnCount() throws GeneralLeanFtException {
		return executeMethod("ColumnCount", Integer.class);
	}

	int getCellX(Object rowIdentifier, Object columnIdentifier) throws GeneralLeanFtException {
		// Each geometry getter calls GetCellProperty with a different property name ("x", "y",
		// "height", "width"). Row and column identifiers are Objects, so they can be whatever the
		// remote side accepts.
		return executeMethod("GetCellProperty", Integer.class, rowIdentifier, columnIdentifier, "x");
	}

	int getCellY(Object rowIdentifier, Object columnIdentifier) throws GeneralLeanFtException {
		return executeMethod("GetCellProperty", Integer.class, rowIdentifier, columnIdentifier, "y");
	}

	int getCellHeight(Object rowIdentifier, Object columnIdentifier) throws GeneralLeanFtException {
		return executeMethod("GetCellProperty", Integer.class, rowIdentifier, columnIdentifier, "height");
	}

	int getCellWidth(Object rowIdentifier, Object columnIdentifier) throws GeneralLeanFtException {
		return executeMethod("GetCellProperty", Integer.class, rowIdentifier, columnIdentifier, "width");
	}

	Object getCellValue(Object rowIdentifier, Object columnIdentifier) throws GeneralLeanFtException {
		// The value is returned as a plain Object, with no conversion.
		return executeMethod("GetCellProperty", Object.class, rowIdentifier, columnIdentifier, "value");
	}

	/**
	 * Unlike the sibling cell getters, this one is public and runs through the wrapper with
	 * ON_ERROR_ONLY reporting.
	 */
	public String getCellColumnName(final Object rowIdentifier, final Object columnIdentifier) throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return executeMethod("GetCellProperty", String.class, rowIdentifier, columnIdentifier, "colname");
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	void setCellValue(Object rowIdentifier, Object columnIdentifier, Object value) throws GeneralLeanFtException {
		// Writes the cell value directly through executeMethod, outside the wrapper.
		executeMethod("SetCellData", rowIdentifier, columnIdentifier, value);
	}

	void tableExecuteMethod(String methodName, Object ... objects) throws GeneralLeanFtException {
		// The objects array is handed to executeMethod as its varargs array, so the caller's
		// arguments arrive as separate parameters.
		executeMethod(methodName, objects);
	}

	public TableCell getCell(int row, int column) {
		// Makes no remote call and no bounds check. Each call builds a new cell object tied to
		// this table.
		return new WinFormsTableCell(this, row, column);
	}
}
