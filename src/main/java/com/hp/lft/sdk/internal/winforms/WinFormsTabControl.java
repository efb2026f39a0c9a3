/*
 * Drives a Windows Forms tab control test object created under the type name SwfTab. It reads the
 * tab list, the current selection and the attached text as properties. It selects a tab by caption
 * or by index with a chosen mouse button, and LEFT is the default. Every call is wrapped in an
 * LftFunc or LftAction and run through operationExecutionWrapper.executeWithEvents. Getters
 * request ON_ERROR_ONLY reporting, and selectors forward their arguments.
 */
package com.hp.lft.sdk.internal.winforms;

import com.hp.lft.common.StringUtils;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.winforms.TabControl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

class WinFormsTabControl extends WinFormsUiObjectBase implements TabControl {

	static final String TabControlTypeName = "SwfTab";
	
	WinFormsTabControl(Description identifier) throws GeneralLeanFtException {
		super(TabControlTypeName, identifier);
	}

	@Override
	public List<String> getTabs() throws GeneralLeanFtException {
		LftFunc<List<String>> func = new LftFunc<List<String>>() {
			public List<String> invoke() throws GeneralLeanFtException{
				String allItems = getRealObjectProperty("all items", String.class);
				// A null or empty "all items" string yields an empty unmodifiable list instead of
				// a one-element list holding "".
				if (StringUtils.isNullOrEmpty(allItems)) {
					return Collections.unmodifiableList(new ArrayList<String>());
				}
				// Tab captions come back as one newline-separated string. For example, "A\nB\nC"
				// becomes [A, B, C]. String.split drops trailing empty strings, so "A\nB\n" also
				// gives [A, B]. The list is wrapped as unmodifiable, so callers cannot add to it
				// or remove from it.
				return Collections.unmodifiableList(Arrays.asList(allItems.split("\n")));
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public String getSelectedTab() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			public String invoke() throws GeneralLeanFtException{
				return getRealObjectProperty("selection", String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public void select(final String tab, final MouseButton button) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// button.getValue() is evaluated inside invoke, so a null button throws
				// NullPointerException only when the wrapper runs the action.
				executeMethod("Select", tab, button.getValue());
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, tab, button);
	}

	@Override
	public void select(final String tab) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Defaults to the left button. Only the caption goes to the wrapper, not the
				// button.
				executeMethod("Select", tab, MouseButton.LEFT.getValue());
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, tab);
	}

	@Override
	public void select(final int index, final MouseButton button) throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				// The index-based Select uses the same remote method name as the caption form.
				// Only the argument type differs.
				executeMethod("Select", index, button.getValue());
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, index, button);
	}

	@Override
	public void select(final int index) throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Select", index, MouseButton.LEFT.getValue());
			}
		};
		// Defaults to the left button, and only the index is forwarded to the wrapper.
		operationExecutionWrapper.executeWithEvents(action, null, null, index);
	}

	@Override
	public String getErrorText() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {

			@Override
			public String invoke() throws GeneralLeanFtException {
				return executeMethod("GetErrorProviderText",String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public String getAttachedText() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {

			@Override
			public String invoke() throws GeneralLeanFtException {
				// Read as a property, unlike the error text, which comes from a remote method
				// call.
				return getRealObjectProperty("attached text", String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}
	
	

}
