package com.hp.lft.sdk.te;

/**
 * A position on a terminal emulator screen: a row and a column.
 */
public class Position {

	private final int row;
	private final int column;

	public Position(int row, int column) {
		this.row = row;
		this.column = column;
	}

	public int getRow() {
		return row;
	}

	public int getColumn() {
		return column;
	}
}
