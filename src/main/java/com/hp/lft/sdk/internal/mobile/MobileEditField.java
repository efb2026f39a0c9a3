/*
 * Mobile edit field. isPassword reads the "password" property, and three actions send SetText,
 * SetSecure and SetFocus. Each runs inside operationExecutionWrapper; SetText hands its text to
 * the wrapper as an argument, SetSecure does not.
 */
package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.WireInfo;
import com.hp.lft.sdk.mobile.EditField;

class MobileEditField extends MobileUiObjectBase implements EditField {

	static final String EditFieldTypeName = "EditField";

	MobileEditField(Description description) throws GeneralLeanFtException {
		super(EditFieldTypeName, description);
	}

	@Override
	public boolean isPassword() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				// A missing or null property gives false rather than a NullPointerException from
				// unboxing.
				return Boolean.TRUE.equals(getRealObjectProperty("password", Boolean.class));
			}};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	@WireInfo(wiredName = "SetText")
	public void setText(String text) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The text is captured from the effectively final parameter and sent unchanged.
				executeMethod("SetText", text);
			}};
			operationExecutionWrapper.executeWithEvents(action, null, null, new Object[] { text });
	}

	@Override
	@WireInfo(wiredName = "SetSecure")
	public void setSecure(String text) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The engine gets the same single string as SetText; the two calls differ only in
				// method name and in what the wrapper is given.
				executeMethod("SetSecure", text);
			}};
			// The secure text is not handed to the report.
			operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	@WireInfo(wiredName = "SetFocus")
	public void setFocus() throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The call takes no arguments, so the wrapper gets no argument array.
				executeMethod("SetFocus");
			}};
			operationExecutionWrapper.executeWithEvents(action, null, null);
	}
}
