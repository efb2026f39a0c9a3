package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.Container;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.java.ToolBar;
import com.hp.lft.sdk.java.ToolBarButton;

import java.util.List;

/**
 * Toolbar of native type "JavaToolbar". Buttons are identified by their index (from "items count"
 * and "all items") or by their name. The package-private helpers below are called by the
 * buttons; each reads an item property through "GetItemProperty" or runs an item operation.
 */
class JavaToolBar extends JavaUiObjectBase implements ToolBar, Container<ToolBarButton> {

	final static String JavaToolBarType = "JavaToolbar";

	JavaToolBar(Description template) throws GeneralLeanFtException {
		super(JavaToolBarType, template);
	}

	@Override
	public List<ToolBarButton> getButtons() throws GeneralLeanFtException {
		LftFunc<List<ToolBarButton>> func = new LftFunc<List<ToolBarButton>>() {
			@Override
			public List<ToolBarButton> invoke() throws GeneralLeanFtException {
				return ContainerHelper.getAllItems(JavaToolBar.this);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public ToolBarButton getButton(String name) throws GeneralLeanFtException {
		// The name serves as both the identifier and the text of the button.
		return createItemFromIdentifier(name, name);
	}

	@Override
	public ToolBarButton createItemFromIdentifier(Object identifier, String text) {
		return new JavaToolBarButton(this, identifier, text);
	}

	@Override
	public int getMinimumItemIndex() {
		return 0;
	}

	boolean isItemEnabled(Object identifier) throws GeneralLeanFtException {
		return executeMethod("GetItemProperty", Boolean.class, identifier, "enabled");
	}

	boolean isItemSelected(Object identifier) throws GeneralLeanFtException {
		return executeMethod("GetItemProperty", Boolean.class, identifier, "selected");
	}

	int getItemIndex(Object identifier) throws GeneralLeanFtException {
		return executeMethod("GetItemProperty", Integer.class, identifier, "index");
	}

	String getItemName(Object identifier) throws GeneralLeanFtException {
		return executeMethod("GetItemProperty", String.class, identifier, "name");
	}

	void showDropdown(Object identifier) throws GeneralLeanFtException {
		executeMethod("ShowDropdown", identifier);
	}

	void pressItem(Object identifier) throws GeneralLeanFtException {
		executeMethod("Press", identifier);
	}
}
