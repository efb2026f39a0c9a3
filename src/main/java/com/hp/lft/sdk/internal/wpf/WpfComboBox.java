/*
 * Reads a WPF combo box's items, selection and descriptive properties from the underlying object,
 * and selects entries by index or text. Getters run an LftFunc through operationExecutionWrapper
 * with ReportMode.ON_ERROR_ONLY. Both select overloads send the same native Select method with the
 * caller's value and pass that value to the wrapper. The item list is parsed from one property
 * string rather than fetched item by item.
 */
package com.hp.lft.sdk.internal.wpf;

import com.hp.lft.common.StringUtils;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.wpf.ComboBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

class WpfComboBox extends WpfUiObjectBase implements ComboBox {
	static final String ComboBoxTypeName = "WpfComboBox";
	
	WpfComboBox(Description identifier) throws GeneralLeanFtException {
		super(ComboBoxTypeName, identifier);
	}

	public List<String> getItems() throws GeneralLeanFtException{
		LftFunc<List<String>> func = new LftFunc<List<String>>() {
			@Override
			public List<String> invoke() throws GeneralLeanFtException {
				String allItems = getRealObjectProperty("all items", String.class);
				
				// "all items" arrives as one newline-separated string. Null or empty input gives an
				// empty list. Splitting drops trailing empty entries, so "a\nb\n" gives [a, b]. The
				// returned list rejects modification.
				if (StringUtils.isNullOrEmpty(allItems))
					return Collections.unmodifiableList(new ArrayList<String>());
				// A string with no newline yields a one-element list. A string made only of
				// newlines splits to an empty array and so an empty list, while leading empties
				// are kept: "\na" gives ["", "a"].
				return Collections.unmodifiableList(Arrays.asList(allItems.split("\n")));
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}
	
	public String getSelectedItem()throws GeneralLeanFtException{
		LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				// Returns the "selection" property text as the object reports it; it is not
				// matched against getItems.
				return getRealObjectProperty("selection", String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func , null, null, ReportMode.ON_ERROR_ONLY);
	}
	
	public void select(final int index)throws GeneralLeanFtException{	
		LftAction action = new LftAction(){ 
			@Override 
			public void invoke() throws GeneralLeanFtException {	
				// The index is passed as is; its base and range are left to the native Select, and
				// nothing is checked here.
				executeMethod("Select", index);
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, index);
	}
	
	public void select(final String item)throws GeneralLeanFtException{
		LftAction action = new LftAction(){ 
			@Override 
			public void invoke() throws GeneralLeanFtException {	
				// Java picks this overload for String arguments, so select("3") sends text, not an
				// index.
				executeMethod("Select", item);
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, item);
	}

	@Override
	public String getParentText() throws GeneralLeanFtException{
		LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("parent text", String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func , null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public String getName() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("name", String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func , null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public String getHelpText() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("helptext", String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func , null, null, ReportMode.ON_ERROR_ONLY);
	}
}
