/*
 * Implements the AiObject test object by turning each user operation into a named remote method
 * call. Each public method wraps one inherited executeMethod call, with its wire name and any
 * arguments, in an anonymous LftAction or LftFunc. It then hands that wrapper, not its result, to
 * the inherited operationExecutionWrapper.executeWithEvents. The constructor passes the shared
 * type string that AiTestObjectFactory also uses as its lookup key.
 */
package com.hp.lft.sdk.internal.ai;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.ai.AiObject;
import com.hp.lft.sdk.ai.ToggleState;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectBase;
import com.hp.lft.sdk.internal.WireInfo;

public class AiObjectImpl extends TestObjectBase implements AiObject{
	/**
	 * Passed to the base constructor and used by AiTestObjectFactory as the key in its classToType
	 * map, so changing it changes both.
	 */
	final static String AiObjectType = "AiObject";

	public AiObjectImpl(Description identifier) throws GeneralLeanFtException {
		super(AiObjectType, identifier);
	}

	@Override
	@WireInfo(wiredName = "Click")
	public void click() throws GeneralLeanFtException{
		// In every method of this class, the string given to executeMethod equals the @WireInfo
		// wiredName above it; keep the two equal when renaming or adding an operation.
		LftAction clickAction = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Click");
			}
		};

		// Every operation here passes the same two nulls; operations without inputs add nothing
		// after them, while those with inputs append those values.
		operationExecutionWrapper.executeWithEvents(clickAction, null, null);
	}

	@Override
	@WireInfo(wiredName = "DoubleClick")
	public void doubleClick() throws GeneralLeanFtException{
		LftAction doubleClickAction = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("DoubleClick");
			}
		};

		operationExecutionWrapper.executeWithEvents(doubleClickAction, null, null);
	}

	@Override
	@WireInfo(wiredName = "LongClick")
	public void longClick() throws GeneralLeanFtException{
		LftAction longClickAction = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("LongClick");
			}
		};

		operationExecutionWrapper.executeWithEvents(longClickAction, null, null);
	}

	@Override
	@WireInfo(wiredName = "RightClick")
	public void rightClick() throws GeneralLeanFtException{
		LftAction rightClickAction = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("RightClick");
			}
		};

		operationExecutionWrapper.executeWithEvents(rightClickAction, null, null);
	}

	@Override
	@WireInfo(wiredName = "Type")
	public void sendKeys(final String text) throws GeneralLeanFtException {
		LftAction sendKeysAction = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Type", text);
			}
		};

		// The text is passed again here, so executeWithEvents receives the operation's input
		// alongside the action that sends it.
		operationExecutionWrapper.executeWithEvents(sendKeysAction, null, null, text);

	}

	@Override
	@WireInfo(wiredName = "Search")
	public void search(final String text) throws GeneralLeanFtException{
		LftAction searchAction = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Search", text);
			}
		};

		operationExecutionWrapper.executeWithEvents(searchAction, null, null, text);
	}

	@Override
	@WireInfo(wiredName = "TypeSecure")
	public void sendSecureKeys(final String encodedText) throws GeneralLeanFtException {
		LftAction sendSecureKeysAction = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("TypeSecure",encodedText);
			}
		};

		operationExecutionWrapper.executeWithEvents(sendSecureKeysAction, null, null, encodedText);

	}


	@Override
	@WireInfo(wiredName = "SetState")
	public void setState(ToggleState toggleState) throws GeneralLeanFtException {
		// Only ToggleState.ON gives "on"; any other value, including null (null == ON is false),
		// gives "off".
		final String stateStr = toggleState == ToggleState.ON ? "on" : "off";

		LftAction setStateAction = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SetState", stateStr);
			}
		};

		// executeWithEvents gets the enum value, while the remote SetState call gets the "on" or
		// "off" string.
		operationExecutionWrapper.executeWithEvents(setStateAction, null, null, toggleState);
	}

	@Override
	@WireInfo(wiredName = "SetText")
	public void setText(final String text) throws GeneralLeanFtException {
		LftAction setTextAction = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SetText", text);
			}
		};

		operationExecutionWrapper.executeWithEvents(setTextAction, null, null, text);
	}

	@Override
	@WireInfo(wiredName = "GetValue")
	public String getValue() throws GeneralLeanFtException{
		LftFunc<String> getValueFn= new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				// The String.class argument names the expected return type.
				return executeMethod("GetValue", String.class);
			}
		};

		// Unlike the other operations, no input values follow the nulls; ReportMode.ON_ERROR_ONLY
		// is passed instead, and the String produced by the function is returned to the caller.
		return operationExecutionWrapper.executeWithEvents(getValueFn, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	@WireInfo(wiredName = "Hover")
	public void hover() throws GeneralLeanFtException{
		LftAction hoverAction = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Hover");
			}
		};

		operationExecutionWrapper.executeWithEvents(hoverAction, null, null);
	}

	@Override
	@WireInfo(wiredName = "Hover")
	public void hover(final int durationMS) throws GeneralLeanFtException{
		LftAction hoverAction = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Hover", durationMS);
			}
		};

		operationExecutionWrapper.executeWithEvents(hoverAction, null, null, durationMS);
	}
}
