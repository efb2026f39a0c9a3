/*
 * Each read wraps one native property fetch in a function and runs it through the shared operation
 * wrapper with error-only reporting. Each write wraps one native method call in an action and also
 * passes its own arguments to the wrapper. getStartPosition is the only read that fetches two
 * properties, row and column, in one call.
 */
package com.hp.lft.sdk.internal.te;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectBase;
import com.hp.lft.sdk.internal.TestObjectUtils;
import com.hp.lft.sdk.te.Field;
import com.hp.lft.sdk.te.Position;

/**
 * Terminal emulator field. Reads are native properties named as in FieldDescription; text and
 * cursor go through the native SetText, SetSecure and SetCursorPos methods.
 */
class TeField extends TestObjectBase implements Field {

	/**
	 * Native type name under which TeTestObjectFactory registers this class.
	 */
	final static String FieldTypeName = "TeField";

	TeField(Description description) throws GeneralLeanFtException {
		super(FieldTypeName, description);
	}

	@Override
	public String getText() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("text", String.class);
			}
		};
		// The wrapper's result is returned as is; nothing is cached, so every call reads the
		// terminal again.
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public int getLength() throws GeneralLeanFtException {
		LftFunc<Integer> func = new LftFunc<Integer>() {
			@Override
			public Integer invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("length", Integer.class);
			}
		};
		// Unboxed to int on return, so a null length throws NullPointerException; the same holds
		// for getId and the boolean reads.
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public String getAttachedText() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("attached text", String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public boolean isNumeric() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				// The boolean reads, numeric, protected and visible, each fetch the one native
				// property of that name.
				return getRealObjectProperty("numeric", Boolean.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public boolean isProtected() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("protected", Boolean.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public boolean isVisible() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("visible", Boolean.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public int getId() throws GeneralLeanFtException {
		LftFunc<Integer> func = new LftFunc<Integer>() {
			@Override
			public Integer invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("id", Integer.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public String getBackgroundColor() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				// Colors are returned as the native property string, without conversion.
				return getRealObjectProperty("background color", String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public String getColor() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("color", String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public Position getStartPosition() throws GeneralLeanFtException {
		LftFunc<Position> func = new LftFunc<Position>() {
			@Override
			public Position invoke() throws GeneralLeanFtException {
				// Both properties come back in one array, in the order named: index 0 is the row
				// and index 1 is the column.
				Object[] position = getRealObjectProperties("start row", "start column");
				// Each entry is cast to Integer through resultCastHelper, and the Position is
				// built with the row first. For example, start row 3 and start column 10 give a
				// Position of 3, 10.
				return new Position(TestObjectUtils.resultCastHelper(Integer.class, position[0]),
						TestObjectUtils.resultCastHelper(Integer.class, position[1]));
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public void setText(final String text, final long timeout) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The text and the timeout go to the native "SetText" method and to the wrapper,
				// in that order.
				executeMethod("SetText", text, timeout);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, text, timeout);
	}

	@Override
	public void setText(final String text) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// This overload sends "SetText" one argument instead of two.
				executeMethod("SetText", text);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, text);
	}

	@Override
	public void setCursor(final long indexWithinField) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// indexWithinField is a long passed to "SetCursorPos" unchanged; no range check
				// against getLength happens here.
				executeMethod("SetCursorPos", indexWithinField);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, indexWithinField);
	}

	@Override
	public void setCursor() throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// With no argument, "SetCursorPos" is called bare, and the wrapper gets no
				// operation argument.
				executeMethod("SetCursorPos");
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void setSecure(final String text) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The text goes through the native "SetSecure" method instead of "SetText"; the
				// same text is also handed to the wrapper as the operation argument.
				executeMethod("SetSecure", text);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, text);
	}
}
