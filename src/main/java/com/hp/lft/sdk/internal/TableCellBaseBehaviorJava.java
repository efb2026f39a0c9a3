/*
 * Implements the table cell contract by forwarding each call to the held test object's
 * executeMethod under a fixed operation name: GetCellData, SetCellData, GetColumnName, ClickCell,
 * DoubleClickCell or Drag. Arguments keep their order, row before column and source before
 * destination. The mouse button and key modifier are sent as the strings their enum constants'
 * name() returns. Only the overloads taking a key modifier check an argument, and they reject a
 * null modifier before anything is sent.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.java.TableKeyModifier;

public class TableCellBaseBehaviorJava implements TableCellBaseBehavior {

	private static final String NULL_MODIFIER_PASSED_ERROR = "null table key modifier is not supported";

	private void setTarget(TestObjectBase target){
		this.target = target;
	}

	TestObjectBase getTarget(){
		return this.target;
	}

	/**
	 * Set once by the constructor, and every operation routes through it, so a null target makes
	 * each call fail with NullPointerException.
	 */
	protected TestObjectBase target;

	/**
	 * Constructor for TableCellBaseBehaviorJava
	 */
	public TableCellBaseBehaviorJava(TestObjectBase target) throws GeneralLeanFtException {
		setTarget(target);
	}

	@Override
	public Object getCellValue(int rowIdentifier, Object columnIdentifier) throws GeneralLeanFtException {
		// Wrapping both identifiers in an explicit Object[] makes that array the varargs list
		// itself, so GetCellData receives two arguments and its result is requested as Object.
		return target.executeMethod("GetCellData", Object.class, new Object[] {rowIdentifier,  columnIdentifier});
	}

	@Override
	public void setCellValue(int rowIdentifier, Object columnIdentifier, Object value) throws GeneralLeanFtException {
		// Uses the executeMethod overload with no return type, so nothing from SetCellData comes
		// back to the caller.
		target.executeMethod("SetCellData", rowIdentifier, columnIdentifier, value);
	}

	@Override
	public String getCellColumnHeader(Object columnIdentifier) throws GeneralLeanFtException {
		return target.executeMethod("GetColumnName", String.class, new Object[] {columnIdentifier});
	}

	@Override
	public void clickCell(int rowIdentifier, Object columnIdentifier) throws GeneralLeanFtException {
		target.executeMethod("ClickCell", rowIdentifier, columnIdentifier);
	}

	@Override
	public void clickCell(int rowIdentifier, Object columnIdentifier, MouseButton mouseButton) throws GeneralLeanFtException {
		// The button travels as the string from name(), appended as a third argument after row and
		// column.
		target.executeMethod("ClickCell", rowIdentifier, columnIdentifier, mouseButton.name());
	}

	@Override
	public void clickCell(int rowIdentifier, Object columnIdentifier, MouseButton mouseButton, TableKeyModifier keyModifier) throws GeneralLeanFtException {
		// Runs before the call so that a null modifier ends in IllegalArgumentException with a
		// clear message, rather than a NullPointerException from keyModifier.name().
		verifyTableKeyModifier(keyModifier);
		target.executeMethod("ClickCell", rowIdentifier, columnIdentifier, mouseButton.name(), keyModifier.name());
	}

	@Override
	public void doubleClickCell(int rowIdentifier, Object columnIdentifier) throws GeneralLeanFtException {
		target.executeMethod("DoubleClickCell", rowIdentifier, columnIdentifier);
	}

	@Override
	public void doubleClickCell(int rowIdentifier, Object columnIdentifier, MouseButton mouseButton) throws GeneralLeanFtException {
		target.executeMethod("DoubleClickCell", rowIdentifier, columnIdentifier, mouseButton.name());
	}

	@Override
	public void doubleClickCell(int rowIdentifier, Object columnIdentifier, MouseButton mouseButton, TableKeyModifier keyModifier) throws GeneralLeanFtException {
		verifyTableKeyModifier(keyModifier);
		target.executeMethod("DoubleClickCell", rowIdentifier, columnIdentifier, mouseButton.name(), keyModifier.name());
	}

	@Override
	public void dragAndDropOn(int sourceRowIdentifier, Object sourceColumnIdentifier, int destinationRowIdentifier, Object destinationColumnIdentifier) throws GeneralLeanFtException {
		// Drag receives its arguments in the order source row, source column, destination row,
		// destination column.
		target.executeMethod("Drag", sourceRowIdentifier, sourceColumnIdentifier, destinationRowIdentifier, destinationColumnIdentifier);
	}

	@Override
	public void dragAndDropOn(int sourceRowIdentifier, Object sourceColumnIdentifier, int destinationRowIdentifier, Object destinationColumnIdentifier, MouseButton mouseButton) throws GeneralLeanFtException {
		target.executeMethod("Drag", sourceRowIdentifier, sourceColumnIdentifier, destinationRowIdentifier, destinationColumnIdentifier, mouseButton.name());
	}

	@Override
	public void dragAndDropOn(int sourceRowIdentifier, Object sourceColumnIdentifier, int destinationRowIdentifier, Object destinationColumnIdentifier, MouseButton mouseButton, TableKeyModifier keyModifier) throws GeneralLeanFtException {
		verifyTableKeyModifier(keyModifier);
		target.executeMethod("Drag", sourceRowIdentifier, sourceColumnIdentifier, destinationRowIdentifier, destinationColumnIdentifier, mouseButton.name(), keyModifier.name());
	}

	/**
	 * Declared to throw GeneralLeanFtException, but the only failure it raises is the unchecked
	 * IllegalArgumentException carrying NULL_MODIFIER_PASSED_ERROR.
	 */
	private void verifyTableKeyModifier(TableKeyModifier keyModifier) throws GeneralLeanFtException {
		if(keyModifier == null) throw new IllegalArgumentException(NULL_MODIFIER_PASSED_ERROR);
	}

}
