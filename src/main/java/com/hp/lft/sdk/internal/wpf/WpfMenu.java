/*
 * Drives a WPF menu by item path. Selection goes through operationExecutionWrapper as an
 * LftAction. Item properties are read by the package-level helpers, each a direct GetItemProperty
 * call with the path and a property name. getItem only builds a WpfMenuItem tied to this menu and
 * the given path.
 */
package com.hp.lft.sdk.internal.wpf;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.MenuHelper;
import com.hp.lft.sdk.wpf.Menu;
import com.hp.lft.sdk.wpf.MenuItem;

class WpfMenu extends WpfUiObjectBase implements Menu {
	static final String MenuTypeName = "WpfMenu";
	
	WpfMenu(Description identifier) throws GeneralLeanFtException {
		super(MenuTypeName, identifier);
	}

	@Override
	public String buildMenuPath(Object... menuPathParts) {
		// Pure string building through MenuHelper; no native call and no wrapper, so it declares
		// no GeneralLeanFtException.
		return MenuHelper.buildMenuPath(menuPathParts);
	}

	@Override
	public void select(final MenuItem item) throws GeneralLeanFtException {
		
		LftAction action = new LftAction() {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The native Select receives the item's path string, while the wrapper is given
				// the MenuItem itself.
				executeMethod("Select", item.getPath());
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, item);
	}

	@Override
	public void select(final String itemPath) throws GeneralLeanFtException {
		
		LftAction action = new LftAction() {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Select", itemPath);
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, itemPath);		
		
	}

	@Override
	public MenuItem getItem(String itemPath) throws GeneralLeanFtException {
		// No native call happens here, so the path's existence is not checked when the item is
		// created.
		return new WpfMenuItem(this, itemPath);
	}
	
	boolean isItemChecked(String itemPath) throws GeneralLeanFtException {
		// These helpers call executeMethod directly, bypassing operationExecutionWrapper; boolean
		// and int results are unboxed on return.
		return executeMethod("GetItemProperty", Boolean.class, new Object[]{itemPath, "Checked"});
	}
	
	boolean isItemEnabled(String itemPath) throws GeneralLeanFtException {
		return executeMethod("GetItemProperty", Boolean.class, new Object[]{itemPath, "Enabled"});
	}
	
	boolean isItemExists(String itemPath) throws GeneralLeanFtException {
		return executeMethod("GetItemProperty", Boolean.class, new Object[]{itemPath, "Exists"});
	}
	
	boolean itemHasSubMenu(String itemPath) throws GeneralLeanFtException {
		return executeMethod("GetItemProperty", Boolean.class, new Object[]{itemPath, "HasSubMenu"});
	}
	
	int getItemIndex(String itemPath) throws GeneralLeanFtException {
		return executeMethod("GetItemProperty", Integer.class, new Object[]{itemPath, "Index"});
	}
	
	String getItemLabel(String itemPath) throws GeneralLeanFtException {
		return executeMethod("GetItemProperty", String.class, new Object[]{itemPath, "Label"});
	}
	
	int getItemSubMenuCount(String itemPath) throws GeneralLeanFtException {
		return executeMethod("GetItemProperty", Integer.class, new Object[]{itemPath, "SubMenuCount"});
	}
	
}
