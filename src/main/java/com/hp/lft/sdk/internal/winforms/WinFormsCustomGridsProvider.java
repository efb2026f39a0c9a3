/*
 * Hands out grid behaviors for one WinFormsTable; each getXtraGrid call builds a new
 * XtraGridBehavior over that same table.
 */
package com.hp.lft.sdk.internal.winforms;

import com.hp.lft.sdk.winforms.CustomGridsProvider;
import com.hp.lft.sdk.winforms.XtraGrid;

/**
 * The vendor grid operations of one WinFormsTable.
 */
class WinFormsCustomGridsProvider implements CustomGridsProvider {
	private final WinFormsTable table;

	WinFormsCustomGridsProvider(WinFormsTable table) {
		this.table = table;
	}

	@Override
	public XtraGrid getXtraGrid() {
		return new XtraGridBehavior(table);
	}
}
