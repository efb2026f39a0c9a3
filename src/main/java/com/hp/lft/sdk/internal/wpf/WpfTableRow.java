package com.hp.lft.sdk.internal.wpf;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.wpf.TableCell;
import com.hp.lft.sdk.wpf.TableRow;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A row addressed by index in one WpfTable. Cells are built on demand and hold no cell values.
 */
class WpfTableRow implements TableRow {
	private final WpfTable owner;
	private final int rowIndex;
	private final TestObjectOperationWrapper operationWrapper;

	WpfTableRow(WpfTable owner, int rowIndex) {
		this.owner = owner;
		this.rowIndex = rowIndex;
		this.operationWrapper = new TestObjectOperationWrapper(this, owner);
	}

	@Override
	public List<TableCell> getCells() throws GeneralLeanFtException {
		LftFunc<Integer> func = new LftFunc<Integer>() {
			public Integer invoke() throws GeneralLeanFtException {
				return owner.getColumnCount();
			}
		};
		// The column count is read once; each cell holds only its row and column index.
		int columnCount = operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
		TableCell[] cells = new TableCell[columnCount];
		for (int i = 0; i < columnCount; i++) {
			cells[i] = owner.getCell(rowIndex, i);
		}
		return Collections.unmodifiableList(Arrays.asList(cells));
	}
}
