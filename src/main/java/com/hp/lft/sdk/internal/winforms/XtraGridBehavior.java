/*
 * Adds grid-specific operations to a WinForms table by forwarding each one to the owning table.
 * Every mutating method wraps a single ownerTable.tableExecuteMethod call in an LftAction. That
 * call names a native method and its arguments, and the action is handed to a
 * TestObjectOperationWrapper together with the caller's arguments. The two count getters use an
 * LftFunc with ReportMode.ON_ERROR_ONLY instead. Cell lookups and the table accessor return
 * objects tied to the same owner table without going through the wrapper. The owner table is fixed
 * at construction and shared by the wrapper and every forwarded call.
 */
package com.hp.lft.sdk.internal.winforms;

import com.hp.lft.common.StringUtils;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.winforms.Table;
import com.hp.lft.sdk.winforms.TableCell;
import com.hp.lft.sdk.winforms.XtraGrid;

import java.util.ArrayList;
import java.util.List;

import org.glassfish.grizzly.utils.Pair;

class XtraGridBehavior implements XtraGrid {
	
	/**
	 * Table every operation is forwarded to; assigned once in the constructor and also what
	 * getTableTestObject returns.
	 */
	private WinFormsTable ownerTable;
	TestObjectOperationWrapper operationWrapper;

	XtraGridBehavior(WinFormsTable ownerTable) {
		this.ownerTable = ownerTable;
		// The wrapper is built from this behavior and the same owner table; every action and count
		// getter below is handed to it.
		this.operationWrapper = new TestObjectOperationWrapper(this, ownerTable);
	}

	@Override
	public Table getTableTestObject() throws GeneralLeanFtException {
		return ownerTable;
	}

	@Override
	public void activateCell(final int row, final String columnHeader) throws GeneralLeanFtException {
		// The native call sits only inside invoke, so nothing reaches the table until the wrapper
		// invokes the action; the wrapper also receives row and columnHeader as separate
		// arguments.
		LftAction action = new LftAction(){ 
			@Override 
			public void invoke() throws GeneralLeanFtException {	
				ownerTable.tableExecuteMethod("ActivateCell", row, columnHeader);
			}
		};
		
		operationWrapper.executeWithEvents(action, null, null, row, columnHeader);

	}

	@Override
	public void makeCellVisible(final int row, final String columnHeader) throws GeneralLeanFtException {
		LftAction action = new LftAction(){ 
			@Override 
			public void invoke() throws GeneralLeanFtException {	
				ownerTable.tableExecuteMethod("MakeCellVisible", row, columnHeader);
			}
		};
		
		operationWrapper.executeWithEvents(action, null, null, row, columnHeader);
	}

	@Override
	public void activateColumn(final int column) throws GeneralLeanFtException {
		LftAction action = new LftAction(){ 
			@Override 
			public void invoke() throws GeneralLeanFtException {	
				ownerTable.tableExecuteMethod("ActivateColumn", column);
			}
		};
		// Both activateColumn overloads send the same native method name; Java overload resolution
		// on int versus String decides which argument type reaches the table.
		operationWrapper.executeWithEvents(action, null, null, column);
	}

	@Override
	public void activateColumn(final String columnHeader) throws GeneralLeanFtException {
		LftAction action = new LftAction(){ 
			@Override 
			public void invoke() throws GeneralLeanFtException {	
				ownerTable.tableExecuteMethod("ActivateColumn", columnHeader);
			}
		};
		operationWrapper.executeWithEvents(action, null, null, columnHeader);	
	}
	
	@Override
	public TableCell getCell(int row, String columnHeader)
			throws GeneralLeanFtException {
		// Unlike the int overload, this creates the cell object directly from the header text,
		// bound to the owner table, without going through the wrapper.
		return new WinFormsTableCell(this.ownerTable, row, columnHeader);
	}
	
	@Override
	public TableCell getCell(int row, int column)
			throws GeneralLeanFtException {
		// Column-index lookups are delegated to the owner table's own getCell, so both overloads
		// yield cells of that table.
		return this.ownerTable.getCell(row, column);
	}
	
	@Override
	public void groupRows(final int column)
			throws GeneralLeanFtException {		
		LftAction action = new LftAction(){ 
			@Override 
			public void invoke() throws GeneralLeanFtException {
				// GroupBy with a trailing 1 groups; ungroupRows sends the same native method with
				// 0, the only difference between the two pairs of overloads.
				ownerTable.tableExecuteMethod("GroupBy", column, 1);
			}
		};
		operationWrapper.executeWithEvents(action, null, null, column);

	}

	@Override
	public void groupRows(final String columnHeader)
			throws GeneralLeanFtException {		
		LftAction action = new LftAction(){ 
			@Override 
			public void invoke() throws GeneralLeanFtException {
				ownerTable.tableExecuteMethod("GroupBy", columnHeader, 1);
			}
		};
		operationWrapper.executeWithEvents(action, null, null, columnHeader);
	}

	@Override
	public void ungroupRows(final int column)
			throws GeneralLeanFtException {		
		LftAction action = new LftAction(){ 
			@Override 
			public void invoke() throws GeneralLeanFtException {
				ownerTable.tableExecuteMethod("GroupBy", column, 0);
			}
		};
		operationWrapper.executeWithEvents(action, null, null, column);
	}

	@Override
	public void ungroupRows(final String columnHeader)
			throws GeneralLeanFtException {		
		LftAction action = new LftAction(){ 
			@Override 
			public void invoke() throws GeneralLeanFtException {
				ownerTable.tableExecuteMethod("GroupBy", columnHeader, 0);
			}
		};
		operationWrapper.executeWithEvents(action, null, null, columnHeader);
	}

	@Override
	public void selectCell(final int row, final String columnHeader)
			throws GeneralLeanFtException {		
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTable.tableExecuteMethod("SelectCell", row, columnHeader);
			}
		};

		operationWrapper.executeWithEvents(action, null, null, row, columnHeader);
	}

	@Override
	public void selectColumn(final int column)
			throws GeneralLeanFtException {		
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTable.tableExecuteMethod("SelectColumn", column);
			}
		};

		operationWrapper.executeWithEvents(action, null, null, column);		
	}

	@Override
	public void selectColumn(final String columnHeader)
			throws GeneralLeanFtException {		
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTable.tableExecuteMethod("SelectColumn", columnHeader);
			}
		};

		operationWrapper.executeWithEvents(action, null, null, columnHeader);
	}

	@Override
	public void setFilter(final int column, final String filterCommand)
			throws GeneralLeanFtException {		
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The filter command string is passed through unchanged; the int and String
				// overloads differ only in how the column is identified.
				ownerTable.tableExecuteMethod("SetFilter", column, filterCommand);
			}
		};

		operationWrapper.executeWithEvents(action, null, null, column, filterCommand);
	}

	@Override
	public void setFilter(final String columnName, final String filterCommand)
			throws GeneralLeanFtException {		
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTable.tableExecuteMethod("SetFilter", columnName, filterCommand);
			}
		};

		operationWrapper.executeWithEvents(action, null, null, columnName, filterCommand);
	}

	@Override
	public void setView(final Pair<Integer, String>... viewPath)
			throws GeneralLeanFtException {		
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Each pair becomes "<first> <second>;" and the parts are joined with " " by
				// StringUtils.join, so pairs (2, "Details") and (0, "Main") give "2 Details; 0
				// Main;". An empty viewPath leaves view at its initial value, and SetView is still
				// called.
				String view = "";
				List<String> viewParts = new ArrayList<String>();
				for (Pair<Integer, String> pair: viewPath){
					viewParts.add(pair.getFirst() + " " + pair.getSecond() + ";");
				}
				if (viewParts.size() > 0){
					view = StringUtils.join(" ", viewParts);
				}

				ownerTable.tableExecuteMethod("SetView", view);
			}
		};

		// The cast passes the pairs themselves as the varargs array, so the wrapper receives each
		// pair as its own argument rather than one array argument.
		operationWrapper.executeWithEvents(action, null, null, (Object[])viewPath);
	}

	@Override
	public void sort(final int column) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Sort takes the column plus an order constant from WinFormsTable; sortDescending
				// differs only by passing DescendingOrder.
				ownerTable.tableExecuteMethod("Sort", column, WinFormsTable.AscendingOrder);
			}
		};

		operationWrapper.executeWithEvents(action, null, null, column);
	}

	@Override
	public void sort(final String columnHeader) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTable.tableExecuteMethod("Sort", columnHeader, WinFormsTable.AscendingOrder);
			}
		};

		operationWrapper.executeWithEvents(action, null, null, columnHeader);
	}

	@Override
	public void sortDescending(final int column) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTable.tableExecuteMethod("Sort", column, WinFormsTable.DescendingOrder);
			}
		};

		operationWrapper.executeWithEvents(action, null, null, column);
	}

	@Override
	public void sortDescending(final String columnHeader)
			throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTable.tableExecuteMethod("Sort", columnHeader, WinFormsTable.DescendingOrder);
			}
		};

		operationWrapper.executeWithEvents(action, null, null, columnHeader);
	}

	@Override
	public int getRowCount() throws GeneralLeanFtException {
		LftFunc<Integer> func = new LftFunc<Integer>() {
			@Override
			public Integer invoke() throws GeneralLeanFtException {
				// Counts come straight from the owner table; ON_ERROR_ONLY is passed where the
				// actions above pass argument values.
				return ownerTable.getRowCount();
			}
		};

		return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public int getColumnCount() throws GeneralLeanFtException {
		LftFunc<Integer> func = new LftFunc<Integer>() {
			@Override
			public Integer invoke() throws GeneralLeanFtException {
				return ownerTable.getColumnCount();
			}
		};

		return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}


}
