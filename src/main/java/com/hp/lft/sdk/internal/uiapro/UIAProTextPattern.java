/*
 * Exposes the text pattern of an owning UIAPro object. Each method builds a callback that fetches
 * the "TextPattern" pattern from the owner and invokes a named remote method on it with
 * invokeMethodWithoutReport. The callback then runs through a TestObjectOperationWrapper, which
 * surrounds it with events. Read methods request ReportMode.ON_ERROR_ONLY, while action methods
 * use the overload without a mode and pass their caller arguments along. The pattern is looked up
 * anew on every invocation, not cached here.
 */
package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.EnumValueProviderHelper;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.uiapro.Alignment;
import com.hp.lft.sdk.uiapro.Direction;
import com.hp.lft.sdk.uiapro.SupportedTextSelection;
import com.hp.lft.sdk.uiapro.TextPattern;
import com.hp.lft.sdk.uiapro.TextUnit;

class UIAProTextPattern implements TextPattern {

	/**
	 * Pattern name used for every getPattern lookup on the owner.
	 */
	private final String PATTERN = "TextPattern";
	private final UIAProUiObjectBase _owner;
	private final TestObjectOperationWrapper operationWrapper;

	UIAProTextPattern(UIAProUiObjectBase testObject) {
		this._owner = testObject;
		// Built from this pattern and its owner after _owner is set, so every operation runs
		// through one wrapper tied to both.
		this.operationWrapper = new TestObjectOperationWrapper(this, this._owner);

	}

	@Override
	public String getText() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return _owner.getPattern(PATTERN).invokeMethodWithoutReport("GetText", String.class);
			}
		};
		// The two nulls fill the wrapper's second and third arguments, and the mode comes last.
		// Every read method in this class follows the same shape.
		return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public String getVisibleText() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return _owner.getPattern(PATTERN).invokeMethodWithoutReport("GetVisibleText", String.class);
			}
		};
		return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public String getSelection() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return _owner.getPattern(PATTERN).invokeMethodWithoutReport("GetSelection", String.class);
			}
		};
		return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public SupportedTextSelection getSupportedTextSelection() throws GeneralLeanFtException {
		LftFunc<SupportedTextSelection> func = new LftFunc<SupportedTextSelection>() {
			@Override
			public SupportedTextSelection invoke() throws GeneralLeanFtException {
				// The remote side returns the mode as a Double. intValue truncates it, and
				// EnumValueProviderHelper maps the int to the matching constant, for example 2.0
				// becomes 2 and then the constant whose value is 2.
				Double result = _owner.getPattern(PATTERN).invokeMethodWithoutReport("GetSupportedSelectionMode", Double.class);
				return EnumValueProviderHelper.getTypeFromInt(result.intValue(), SupportedTextSelection.class);
			}
		};

		return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public void clearSelection() throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				_owner.getPattern(PATTERN).invokeMethodWithoutReport("ClearSelection");
			}
		};

		// No caller arguments exist here, so only the two nulls follow the action.
		this.operationWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void scrollIntoView(int numberOfUnits) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// default values
				Object[] array = new Object[] { numberOfUnits, TextUnit.Line.getValue(), Direction.Forward.getValue(), Alignment.Top.getValue() };
				// Argument order is count, unit, direction, alignment. scrollIntoView(3) sends {3,
				// Line value, Forward value, Top value}.
				_owner.getPattern(PATTERN).invokeMethodWithoutReport("ScrollIntoView", array);
			}
		};

		// Only the caller's argument goes to the wrapper; the filled-in defaults do not.
		this.operationWrapper.executeWithEvents(action, null, null, numberOfUnits);
	}

	@Override
	public void scrollIntoView(int numberOfUnits, TextUnit unitType) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// default values
				Object[] array = new Object[] { numberOfUnits, unitType.getValue(), Direction.Forward.getValue(), Alignment.Top.getValue() };
				_owner.getPattern(PATTERN).invokeMethodWithoutReport("ScrollIntoView", array);
			}
		};

		// The wrapper receives the two arguments the caller gave, in call order.
		this.operationWrapper.executeWithEvents(action, null, null, numberOfUnits, unitType);
	}

	@Override
	public void scrollIntoView(int numberOfUnits, TextUnit unitType, Direction direction) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// default values
				Object[] array = new Object[] { numberOfUnits, unitType.getValue(), direction.getValue(), Alignment.Top.getValue() };
				_owner.getPattern(PATTERN).invokeMethodWithoutReport("ScrollIntoView", array);
			}
		};

		this.operationWrapper.executeWithEvents(action, null, null, numberOfUnits, unitType, direction);
	}

	@Override
	public void scrollIntoView(int numberOfUnits, TextUnit unitType, Direction direction, Alignment alignment) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// All four values come from the caller, and each enum is sent as its getValue()
				// form rather than the enum itself.
				Object[] array = new Object[] { numberOfUnits, unitType.getValue(), direction.getValue(), alignment.getValue() };
				_owner.getPattern(PATTERN).invokeMethodWithoutReport("ScrollIntoView", array);
			}
		};

		this.operationWrapper.executeWithEvents(action, null, null, numberOfUnits, unitType, direction, alignment);
	}

	@Override
	public void select(int start) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Sends a single-element array, so the remote Select gets only a start and no
				// length.
				Object[] array = new Object[] {
				start };
				_owner.getPattern(PATTERN).invokeMethodWithoutReport("Select", array);
			}

		};
		this.operationWrapper.executeWithEvents(action, null, null, start);
	}

	@Override
	public void select(int start, int length) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Start first, then length, the same order the wrapper receives them in.
				Object[] array = new Object[] {
				start, length };
				_owner.getPattern(PATTERN).invokeMethodWithoutReport("Select", array);
			}

		};
		this.operationWrapper.executeWithEvents(action, null, null, start, length);
	}

	@Override
	public void selectAll() throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Takes no arguments and uses the action overload, like clearSelection.
				_owner.getPattern(PATTERN).invokeMethodWithoutReport("SelectAll");
			}

		};
		this.operationWrapper.executeWithEvents(action, null, null);
	}

}
