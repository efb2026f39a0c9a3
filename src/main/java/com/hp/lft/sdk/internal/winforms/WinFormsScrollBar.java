/*
 * Drives a Windows Forms scroll bar test object found by a Description and created under the type
 * name SwfScrollBar. Each public method wraps one remote call in an anonymous LftFunc or LftAction
 * and hands it to operationExecutionWrapper.executeWithEvents, so the call runs inside the wrapper
 * rather than directly. Readers fetch the Value property or the GetErrorProviderText result and
 * ask for ON_ERROR_ONLY reporting. Movers invoke Set, NextLine, NextPage, PrevLine or PrevPage and
 * also pass the caller's arguments to the wrapper. Counted moves check their count inside the
 * action, and the no-argument moves send a fixed count of 1.
 */
package com.hp.lft.sdk.internal.winforms;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.winforms.ScrollBar;

class WinFormsScrollBar extends WinFormsUiObjectBase implements ScrollBar {

	/**
	 * Type name passed to the base constructor for every scroll bar built here.
	 */
	static final String ScrollBarTypeName = "SwfScrollBar";
	
	WinFormsScrollBar(Description identifier) throws GeneralLeanFtException {
		super(ScrollBarTypeName, identifier);
	}

	@Override
	public int getPosition() throws GeneralLeanFtException {
		LftFunc<Integer> func = new LftFunc<Integer>() {
			public Integer invoke() throws GeneralLeanFtException{
				return getRealObjectProperty("Value", Integer.class);
			}
		};
		// The Integer result is unboxed with intValue(), so the wrapper must return a non-null
		// value, or a NullPointerException is thrown here instead of a number.
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).intValue();
	}

	@Override
	public void setPosition(final int position) throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				// The position is sent unchanged and no range check is made on this side, so any
				// limits are left to the remote Set call.
				executeMethod("Set", position);
			}
		};
		// Unlike the readers, this passes the position as a trailing argument and names no
		// ReportMode.
		operationExecutionWrapper.executeWithEvents(action, null, null, position);
	}

	@Override
	public void nextLine(final int numberOfLines) throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				// The check runs inside invoke, so it fires only when the wrapper executes the
				// action. For example, nextLine(0) or nextLine(-3) throws IllegalArgumentException
				// before NextLine is sent, while 1 and above go through.
				if (numberOfLines < 1)
				{
					String errorMessage = "Illegal value (< 1)";
					throw new IllegalArgumentException("Specified argument was out of the range of valid values." + errorMessage);
				}
				executeMethod("NextLine", numberOfLines);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, numberOfLines);
	}

	@Override
	public void nextLine() throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				// The fixed count of 1 always meets the >= 1 rule of the counted overload, so no
				// check is needed. No count is passed to the wrapper.
				executeMethod("NextLine", 1);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void nextPage(final int numberOfPages) throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				// Same >= 1 rule as nextLine, applied before NextPage is sent.
				if (numberOfPages < 1)
				{
					String errorMessage = "Illegal value (< 1)";
					throw new IllegalArgumentException("Specified argument was out of the range of valid values." + errorMessage);
				}
				executeMethod("NextPage", numberOfPages);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, numberOfPages);
	}

	@Override
	public void nextPage() throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("NextPage", 1);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void previousLine(final int numberOfLines) throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				// Same >= 1 rule, applied before PrevLine is sent.
				if (numberOfLines < 1)
				{
					String errorMessage = "Illegal value (< 1)";
					throw new IllegalArgumentException("Specified argument was out of the range of valid values." + errorMessage);
				}
				executeMethod("PrevLine", numberOfLines);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, numberOfLines);
	}

	@Override
	public void previousLine() throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("PrevLine", 1);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void previousPage(final int numberOfPages) throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				// Same >= 1 rule, applied before PrevPage is sent.
				if (numberOfPages < 1)
				{
					String errorMessage = "Illegal value (< 1)";
					throw new IllegalArgumentException("Specified argument was out of the range of valid values." + errorMessage);
				}
				executeMethod("PrevPage", numberOfPages);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, numberOfPages);
	}

	@Override
	public void previousPage() throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("PrevPage", 1);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public String getErrorText() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {

			@Override
			public String invoke() throws GeneralLeanFtException {
				// The error text comes from calling a remote method that returns a String, not
				// from reading a property as getPosition does.
				return executeMethod("GetErrorProviderText",String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}
}
