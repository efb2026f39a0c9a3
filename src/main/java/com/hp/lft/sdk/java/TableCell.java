/*
 * Declares reading and writing one cell's value, reading its column header, and clicking,
 * double-clicking or dragging it. It carries no type annotations and extends no UiObjectBase.
 */
package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;

/**
 * A cell of a Table or a TreeViewTable.
 */
public interface TableCell {

	Object getValue() throws GeneralLeanFtException;

	void setValue(Object value) throws GeneralLeanFtException;

	String getColumnHeader() throws GeneralLeanFtException;

	void click() throws GeneralLeanFtException;

	void click(MouseButton button) throws GeneralLeanFtException;

	/**
	 * Each gesture has three overloads: the bare one, one with a MouseButton, and one that also
	 * takes a TableKeyModifier of CTRL, SHIFT or ALT.
	 */
	void click(MouseButton button, TableKeyModifier modifier) throws GeneralLeanFtException;

	void doubleClick() throws GeneralLeanFtException;

	void doubleClick(MouseButton button) throws GeneralLeanFtException;

	void doubleClick(MouseButton button, TableKeyModifier modifier) throws GeneralLeanFtException;

	void dragAndDropOn(TableCell targetCell) throws GeneralLeanFtException;

	void dragAndDropOn(TableCell targetCell, MouseButton button) throws GeneralLeanFtException;

	void dragAndDropOn(TableCell targetCell, MouseButton button, TableKeyModifier modifier) throws GeneralLeanFtException;
}
