package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.Container;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.java.ExpandBar;
import com.hp.lft.sdk.java.ExpandBarItem;

import java.util.List;

/**
 * Expand bar of native type "JavaExpandBar". Items are identified by their index (from "items
 * count" and "all items") or by their label. The package-private helpers below are called by the
 * items.
 */
class JavaExpandBar extends JavaUiObjectBase implements ExpandBar, Container<ExpandBarItem> {

	final static String JavaExpandBarType = "JavaExpandBar";

	JavaExpandBar(Description template) throws GeneralLeanFtException {
		super(JavaExpandBarType, template);
	}

	@Override
	public List<ExpandBarItem> getItems() throws GeneralLeanFtException {
		LftFunc<List<ExpandBarItem>> func = new LftFunc<List<ExpandBarItem>>() {
			@Override
			public List<ExpandBarItem> invoke() throws GeneralLeanFtException {
				return ContainerHelper.getAllItems(JavaExpandBar.this);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public ExpandBarItem getItem(String label) throws GeneralLeanFtException {
		// The label serves as both the identifier and the text of the item.
		return createItemFromIdentifier(label, label);
	}

	@Override
	public ExpandBarItem createItemFromIdentifier(Object identifier, String text) {
		return new JavaExpandBarItem(this, identifier, text);
	}

	@Override
	public int getMinimumItemIndex() {
		return 0;
	}

	void itemCollapse(Object identifier) throws GeneralLeanFtException {
		executeMethod("Collapse", identifier);
	}

	void itemExpand(Object identifier) throws GeneralLeanFtException {
		executeMethod("Expand", identifier);
	}

	String getItemLabel(Object identifier) throws GeneralLeanFtException {
		return executeMethod("GetItemProperty", String.class, identifier, "label");
	}
}
