/*
 * Represents one cell of a Java table, identified by a row number and a column identifier, and
 * performs its reads, edits, clicks and drags through a table behaviour created for the owning
 * object. Every operation builds an anonymous LftAction or LftFunc and runs it through a
 * TestObjectOperationWrapper tied to this cell and its owner. Reads pass ReportMode.ON_ERROR_ONLY,
 * while actions pass their own arguments. Checks on the mouse button and the target cell run
 * inside the wrapped action, so they happen within the same execution as the operation itself.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.ServiceRegistry;
import com.hp.lft.sdk.internal.TableCellBaseBehavior;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.java.TableCell;
import com.hp.lft.sdk.java.TableKeyModifier;

class JavaTableCell implements TableCell {

	/**
	 * These three fields are final and are read directly from the target cell in the dragAndDropOn
	 * overloads.
	 */
	protected final JavaUiObjectBase owner;
	protected final int rowIdentifier;
	/**
	 * Typed Object and handed to the behaviour untouched; JavaTableRow supplies a boxed int column
	 * index.
	 */
	protected final Object columnIdentifier;
	private final TestObjectOperationWrapper operationWrapper;
	private TableCellBaseBehavior tableBehavior;
	private static final String NULL_TARGET_CELL_PASSED_ERROR = "null target cell is not supported";

	JavaTableCell(JavaUiObjectBase owner, int rowIdentifier,
			Object columnIdentifier) throws GeneralLeanFtException {
		this.owner = owner;
		this.rowIdentifier = rowIdentifier;
		this.columnIdentifier = columnIdentifier;
		// A wrapper is built per cell, with the cell first and the owner second.
		this.operationWrapper = new TestObjectOperationWrapper(this,
				owner);
		// The behaviour is obtained once per cell from the default service container's factory for
		// the owner; every operation below delegates to it with this cell's coordinates.
		this.tableBehavior = ServiceRegistry.getDefaultContainer().getBehaviorFactory().createTableBaseBehavior(this.owner);
	}

	@Override
	public Object getValue() throws GeneralLeanFtException {
		LftFunc<Object> func = new LftFunc<Object>() {

			@Override
			public Object invoke() throws GeneralLeanFtException {

				return tableBehavior.getCellValue(rowIdentifier, columnIdentifier);
			}
		};
		return operationWrapper.executeWithEvents(func, null, null,
				ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public void setValue(final Object value) throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {

				tableBehavior.setCellValue(rowIdentifier, columnIdentifier, value);
			}
		};
		// The new value is also given to the wrapper as the operation argument.
		operationWrapper.executeWithEvents(action, null, null, value);
	}

	@Override
	public String getColumnHeader() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {

			@Override
			public String invoke() throws GeneralLeanFtException {
				// Only the column identifier is used; the row plays no part in the header lookup.
				return tableBehavior.getCellColumnHeader(columnIdentifier);
			}
		};
		return operationWrapper.executeWithEvents(func, null, null,
				ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public void click() throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {

				tableBehavior.clickCell(rowIdentifier, columnIdentifier);
			}
		};
		// No arguments follow the nulls because this overload has no parameters.
		operationWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void click(final MouseButton button) throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {

				// The owner checks the button before the behaviour is called.
				owner.verifyMouseButton(button);

				tableBehavior.clickCell(rowIdentifier, columnIdentifier, button);
			}
		};
		operationWrapper.executeWithEvents(action, null, null, button);
	}

	@Override
	public void click(final MouseButton button, final TableKeyModifier modifiers)
			throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {

				owner.verifyMouseButton(button);

				// Only the button is verified; the modifiers go to the behaviour as given.
				tableBehavior.clickCell(rowIdentifier, columnIdentifier, button,
						modifiers);
			}
		};
		operationWrapper.executeWithEvents(action, null, null, button,
				modifiers);
	}

	@Override
	public void doubleClick() throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {

				tableBehavior.doubleClickCell(rowIdentifier, columnIdentifier);
			}
		};
		operationWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void doubleClick(final MouseButton button)
			throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {

				owner.verifyMouseButton(button);

				tableBehavior.doubleClickCell(rowIdentifier, columnIdentifier,
						button);
			}
		};
		operationWrapper.executeWithEvents(action, null, null, button);
	}

	@Override
	public void doubleClick(final MouseButton button,
			final TableKeyModifier modifiers) throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {

				owner.verifyMouseButton(button);

				tableBehavior.doubleClickCell(rowIdentifier, columnIdentifier,
						button, modifiers);
			}
		};
		operationWrapper.executeWithEvents(action, null, null, button,
				modifiers);
	}

	@Override
	public void dragAndDropOn(final TableCell targetCell)
			throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {

				// The null check precedes the cast because a null would pass the cast and fail
				// only later, when target.rowIdentifier is read.
				verifyTargetCell(targetCell);

				// The target must be a JavaTableCell; any other TableCell implementation fails
				// this cast with ClassCastException.
				JavaTableCell target = (JavaTableCell) targetCell;

				// This cell supplies the source coordinates and the target supplies the
				// destination, but the call goes through this cell's behaviour, so the target's
				// own owner is not consulted.
				tableBehavior.dragAndDropOn(rowIdentifier, columnIdentifier,
						target.rowIdentifier, target.columnIdentifier);
			}
		};
		operationWrapper.executeWithEvents(action, null, null, targetCell);
	}

	@Override
	public void dragAndDropOn(final TableCell targetCell,
			final MouseButton button) throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {

				verifyTargetCell(targetCell);

				JavaTableCell target = (JavaTableCell) targetCell;

				// The target is checked before the button, so a null target is reported first even
				// when the button is also invalid.
				owner.verifyMouseButton(button);

				tableBehavior.dragAndDropOn(rowIdentifier, columnIdentifier,
						target.rowIdentifier, target.columnIdentifier, button);
			}
		};
		operationWrapper.executeWithEvents(action, null, null, targetCell,
				button);
	}

	@Override
	public void dragAndDropOn(final TableCell targetCell,
			final MouseButton button, final TableKeyModifier modifiers)
			throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {

				verifyTargetCell(targetCell);

				JavaTableCell target = (JavaTableCell) targetCell;

				owner.verifyMouseButton(button);

				tableBehavior.dragAndDropOn(rowIdentifier, columnIdentifier,
						target.rowIdentifier, target.columnIdentifier, button,
						modifiers);
			}
		};

		operationWrapper.executeWithEvents(action, null, null, targetCell,
				button, modifiers);

	}

	/**
	 * Throws IllegalArgumentException with a fixed message; each dragAndDropOn overload calls this
	 * first.
	 */
	private void verifyTargetCell(TableCell targetCell) {
		if (null == targetCell) {
			throw new IllegalArgumentException(NULL_TARGET_CELL_PASSED_ERROR);
		}
	}
}
