/*
 * Exposes one WinForms grid cell's position, size, value and column name, and lets its value be
 * set, by running calls on the owner table through a TestObjectOperationWrapper built for this
 * cell. Each read wraps its owner call in an LftFunc and runs it with ReportMode.ON_ERROR_ONLY.
 * The write wraps its call in an LftAction and also hands the new value to the wrapper. No cell
 * data is cached, so each call asks the table again.
 */
package com.hp.lft.sdk.internal.winforms;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.winforms.TableCell;

/**
 * Handle to one grid cell. It stores the owning table and the row and column identifiers, and
 * delegates every read and write to the owner.
 */
class WinFormsTableCell implements TableCell {
	/**
	 * The row and column identifiers are passed unchanged to every owner call; the cell never
	 * interprets them.
	 */
	protected final WinFormsTable owner;
	protected final Object rowIdentifier;
	protected final Object columnIdentifier;
	private final TestObjectOperationWrapper operationWrapper;

	WinFormsTableCell(WinFormsTable owner, Object rowIdentifier, Object columnIdentifier) {
		this.owner = owner;
		this.rowIdentifier = rowIdentifier;
		this.columnIdentifier = columnIdentifier;
		// The wrapper is given both this cell and its owner table, and every operation below runs
		// through it.
		this.operationWrapper = new TestObjectOperationWrapper(this, owner);
	}

	@Override
	public int getX() throws GeneralLeanFtException {
		LftFunc<Integer> func = new LftFunc<Integer>() {
			public Integer invoke() throws GeneralLeanFtException {
				return owner.getCellX(rowIdentifier, columnIdentifier);
			}
		};
		// The Integer result is unboxed here, so the owner must not return null for a coordinate;
		// getY, getHeight and getWidth do the same.
		return operationWrapper.executeWithEvents(func, null, null,
				ReportMode.ON_ERROR_ONLY).intValue();
	}

	@Override
	public int getY() throws GeneralLeanFtException {
		LftFunc<Integer> func = new LftFunc<Integer>() {
			public Integer invoke() throws GeneralLeanFtException {
				return owner.getCellY(rowIdentifier, columnIdentifier);
			}
		};
		return operationWrapper.executeWithEvents(func, null, null,
				ReportMode.ON_ERROR_ONLY).intValue();
	}

	@Override
	public int getHeight() throws GeneralLeanFtException {
		LftFunc<Integer> func = new LftFunc<Integer>() {
			public Integer invoke() throws GeneralLeanFtException {
				return owner.getCellHeight(rowIdentifier, columnIdentifier);
			}
		};
		return operationWrapper.executeWithEvents(func, null, null,
				ReportMode.ON_ERROR_ONLY).intValue();
	}

	@Override
	public int getWidth() throws GeneralLeanFtException {
		LftFunc<Integer> func = new LftFunc<Integer>() {
			public Integer invoke() throws GeneralLeanFtException {
				return owner.getCellWidth(rowIdentifier, columnIdentifier);
			}
		};
		return operationWrapper.executeWithEvents(func, null, null,
				ReportMode.ON_ERROR_ONLY).intValue();
	}

	@Override
	public Object getValue() throws GeneralLeanFtException {
		LftFunc<Object> func = new LftFunc<Object>() {
			public Object invoke() throws GeneralLeanFtException {
				return owner.getCellValue(rowIdentifier, columnIdentifier);
			}
		};
		// The value is returned as the owner gives it, with no conversion.
		return operationWrapper.executeWithEvents(func, null, null,
				ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public String getColumnName() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			public String invoke() throws GeneralLeanFtException {
				return owner.getCellColumnName(rowIdentifier,
						columnIdentifier);
			}
		};
		return operationWrapper.executeWithEvents(func, null, null,
				ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public void setValue(final Object value) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				owner.setCellValue(rowIdentifier,
						columnIdentifier, value);
			}
		};
		// Unlike the reads, no ReportMode is passed, and the new value follows the two nulls as an
		// extra argument to the wrapper.
		operationWrapper.executeWithEvents(action, null, null, value);
	}

}
