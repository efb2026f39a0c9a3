/*
 * Declares the cell-level operations a table test object offers: reading and writing a cell value,
 * looking up a column's header, and clicking, double-clicking or dragging between cells. Each
 * gesture has overloads with an optional mouse button and key modifier. Rows are addressed by int
 * while columns take any Object, so each implementation decides how a column identifier is read.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.java.TableKeyModifier;

public interface TableCellBaseBehavior {

	// get the cell value
	Object getCellValue(int rowIdentifier, Object columnIdentifier) throws GeneralLeanFtException;

	// set cell value,
	void setCellValue(int rowIdentifier, Object columnIdentifier, Object value) throws GeneralLeanFtException;

	/**
	 * Takes only a column identifier; no row is involved in finding a header.
	 */
	String getCellColumnHeader(Object columnIdentifier) throws GeneralLeanFtException;

	// click on cell
	void clickCell(int rowIdentifier, Object columnIdentifier) throws GeneralLeanFtException;

	/**
	 * Each gesture's overloads keep the same cell address and add a mouse button, then a key
	 * modifier, as trailing parameters.
	 */
	void clickCell(int rowIdentifier, Object columnIdentifier, MouseButton mouseButton) throws GeneralLeanFtException;

	void clickCell(int rowIdentifier, Object columnIdentifier, MouseButton mouseButton, TableKeyModifier keyModifier) throws GeneralLeanFtException;

	// double click on cell
	void doubleClickCell(int rowIdentifier, Object columnIdentifier) throws GeneralLeanFtException;

	void doubleClickCell(int rowIdentifier, Object columnIdentifier, MouseButton mouseButton) throws GeneralLeanFtException;

	void doubleClickCell(int rowIdentifier, Object columnIdentifier, MouseButton mouseButton, TableKeyModifier keyModifier) throws GeneralLeanFtException;

	// dragAndDropOn method
	void dragAndDropOn(int sourceRowIdentifier, Object sourceColumnIdentifier, int destinationRowIdentifier, Object destinationColumnIdentifier) throws GeneralLeanFtException;

	/**
	 * In every drag overload the source cell comes first and the destination second, with button
	 * and modifier after both.
	 */
	void dragAndDropOn(int sourceRowIdentifier, Object sourceColumnIdentifier, int destinationRowIdentifier, Object destinationColumnIdentifier, MouseButton mouseButton) throws GeneralLeanFtException;

	void dragAndDropOn(int sourceRowIdentifier, Object sourceColumnIdentifier, int destinationRowIdentifier, Object destinationColumnIdentifier, MouseButton mouseButton, TableKeyModifier keyModifier) throws GeneralLeanFtException;

}
