/*
 * Wraps a Java tab control, registered as "JavaTab", whose tabs are selected or closed either by
 * name or by index through the real object's "Select" and "CloseTab" methods. The tab count, the
 * selected tab and "orig_logical_location" are read from object properties. Each operation runs
 * inside operationExecutionWrapper, and the index overloads check their argument inside the action
 * before calling the method.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.java.TabControl;

class JavaTabControl extends JavaUiObjectBase implements TabControl {

	final static String JavaTabControlType = "JavaTab";

	JavaTabControl(Description template) throws GeneralLeanFtException {
		super(JavaTabControlType, template);		
	}

	@Override
	public int getTabsCount() throws GeneralLeanFtException {
		final LftFunc<Integer> func = new LftFunc<Integer>() {
			@Override
			public Integer invoke() throws GeneralLeanFtException {
				// The "items count" property arrives as a numeric string and is parsed to an
				// Integer before it is unboxed.
				return JavaTabControl.this.getRealObjectPropertyAsIntegerFromNumericString("items count");
			}			
		};
		return operationExecutionWrapper.<Integer>executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);			
	}

	@Override
	public String getSelectedTab() throws GeneralLeanFtException {
		final LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				// The selected tab is reported through the same "value" property name the other
				// controls use, and is returned as a plain string.
				return JavaTabControl.this.getRealObjectProperty("value", String.class);
			}			
		};
		return operationExecutionWrapper.<String>executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);	
	}

	@Override
	public String getOrigLogicalLocation() throws GeneralLeanFtException {
		final LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return JavaTabControl.this.getRealObjectProperty("orig_logical_location", String.class);
			}			
		};
		return operationExecutionWrapper.<String>executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);	
	}

	@Override
	public void select(final String tab) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				JavaTabControl.this.executeMethod("Select", tab);				
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, tab);
	}

	@Override
	public void select(final int index) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The check rejects only negative values, so 0 passes. An index of -1 throws
				// IndexOutOfBoundsException from inside invoke, before "Select" is called, and no
				// upper bound is checked here.
				if(index < 0) {
					throw new IndexOutOfBoundsException("index must be positive");
				}
				JavaTabControl.this.executeMethod("Select", index);							
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, index);		
	}

	@Override
	public void close(final String tab) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				JavaTabControl.this.executeMethod("CloseTab", tab);				
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, tab);		
	}

	@Override
	public void close(final int index) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Same guard as select(int): negative values throw before "CloseTab" runs, while
				// an index past the last tab is left to the real object.
				if(index < 0){
					throw new IndexOutOfBoundsException("index must be positive");
				}
				JavaTabControl.this.executeMethod("CloseTab", index);										
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, index);
	}
}
