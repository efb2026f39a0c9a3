/*
 * Drives a standard Windows combo box by reading native properties and calling native methods,
 * each wrapped in an LftFunc or LftAction and run through operationExecutionWrapper. Reads pass
 * ReportMode.ON_ERROR_ONLY, and actions pass their index or item as the argument.
 */
package com.hp.lft.sdk.internal.stdwin;

import com.hp.lft.common.StringUtils;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.stdwin.ComboBox;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Unlike the list types, items here are plain strings rather than item objects.
 */
class StdWinComboBox extends StdWinUiObjectBaseWithLayoutInfo implements ComboBox {

	final static String ComboBoxTypeName = "WinComboBox";	
	 
	StdWinComboBox (Description description)throws GeneralLeanFtException
	{
		super(ComboBoxTypeName,description);
	}
	
	
	@Override
	public List<String> getItems() throws GeneralLeanFtException {
		LftFunc<String> implementation = new LftFunc<String>() {
	 		@Override
	 		public String invoke() throws GeneralLeanFtException
	 		{
	 			// The "all items" property is read as one String; splitting into items happens
	 			// below, outside the wrapped function.
	 			return getRealObjectProperty("all items", String.class);
		 		}
		 	};
	 	final String allItems = operationExecutionWrapper.executeWithEvents(implementation, null, null, ReportMode.ON_ERROR_ONLY);
	 	// The native value is a single newline-separated string, e.g. "Red\nGreen" gives [Red,
	 	// Green]. split drops trailing empty entries, so "Red\n" also gives [Red]. An empty or null
	 	// string gives no items. The returned list cannot be modified.
	 	return StringUtils.isNullOrEmpty(allItems) ? Collections.<String>emptyList() : Collections.unmodifiableList(Arrays.asList(allItems.split("\n")));
	}
	

	@Override
	public String getSelectedItem() throws GeneralLeanFtException {
	 	LftFunc<String> implementation = new LftFunc<String>() {
	 		@Override
	 		public String invoke() throws GeneralLeanFtException
	 		{
	 			// Returns the raw "selection" property unchanged; unlike getItems, no splitting or
	 			// empty-string handling is applied.
	 			return StdWinComboBox.this.getRealObjectProperty("selection", String.class);
	 		}
	 	};
	 	return operationExecutionWrapper.executeWithEvents(implementation, null, null, ReportMode.ON_ERROR_ONLY);
	}

	
	@Override
	public void select(final int index) throws GeneralLeanFtException {
		LftAction implementation = new LftAction() {
	 		@Override
	 		public void invoke() throws GeneralLeanFtException
	 		{
	 			// Index and text selection both call the native "Select" method. Only the argument
	 			// type differs, so which overload runs depends on the static type passed in.
	 			StdWinComboBox.this.executeMethod("Select", index);
	 		}
	 	};
	 	operationExecutionWrapper.executeWithEvents(implementation, null, null, index);
	}

	@Override
	public void select(final String item) throws GeneralLeanFtException {
		LftAction implementation = new LftAction() {
	 		@Override
	 		public void invoke() throws GeneralLeanFtException
	 		{
	 			StdWinComboBox.this.executeMethod("Select", item);
	 		}
	 	};
	 	operationExecutionWrapper.executeWithEvents(implementation, null, null, item);
	}

	@Override
	public void open() throws GeneralLeanFtException {
		LftAction implementation = new LftAction() {
	 		@Override
	 		public void invoke() throws GeneralLeanFtException
	 		{
	 			// "Open" takes no arguments, so the wrapper call below passes no operation
	 			// arguments either.
	 			StdWinComboBox.this.executeMethod("Open");
	 		}
	 	};
	 	operationExecutionWrapper.executeWithEvents(implementation, null, null);
	}

	}
