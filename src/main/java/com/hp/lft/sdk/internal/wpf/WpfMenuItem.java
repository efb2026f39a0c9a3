/*
 * Every query builds an LftFunc that asks the owning WpfMenu about this item's path. The func runs
 * through an operation wrapper created for this item with the menu, and reports only on error.
 * getPath is the only member answered locally, without the wrapper or the menu. The item keeps no
 * other state, so each call reads the current value from the menu.
 */
package com.hp.lft.sdk.internal.wpf;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.wpf.MenuItem;

/**
 * Handle to one menu item: its menu and its path. Each read asks the menu's item helpers, under
 * this item's own operation wrapper.
 */
class WpfMenuItem implements MenuItem {
	private final WpfMenu menu;
	/**
	 * The path is passed unchanged as the key to every menu helper; its format is whatever those
	 * WpfMenu methods accept.
	 */
	private final String path;
	private final TestObjectOperationWrapper operationWrapper;

	WpfMenuItem(WpfMenu menu, String path) {
		this.menu = menu;
		this.path = path;
		// The wrapper is made once per item, from this item and its menu, and reused by every
		// query.
		this.operationWrapper = new TestObjectOperationWrapper(this, menu);
	}

	@Override
	public String getPath() {
		return path;
	}

	@Override
	public boolean isChecked() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			public Boolean invoke() throws GeneralLeanFtException {
				return menu.isItemChecked(path);
			}
		};
		// The helper's Boolean is unboxed when it is returned, so a null result would throw
		// NullPointerException; the same holds for the int results of getIndex and
		// getSubMenuCount.
		return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public boolean isEnabled() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			public Boolean invoke() throws GeneralLeanFtException {
				return menu.isItemEnabled(path);
			}
		};
		return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public boolean exists() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			public Boolean invoke() throws GeneralLeanFtException {
				return menu.isItemExists(path);
			}
		};
		return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public boolean hasSubMenu() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			public Boolean invoke() throws GeneralLeanFtException {
				return menu.itemHasSubMenu(path);
			}
		};
		return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public int getIndex() throws GeneralLeanFtException {
		LftFunc<Integer> func = new LftFunc<Integer>() {
			public Integer invoke() throws GeneralLeanFtException {
				return menu.getItemIndex(path);
			}
		};
		return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public String getLabel() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			public String invoke() throws GeneralLeanFtException {
				return menu.getItemLabel(path);
			}
		};
		return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public int getSubMenuCount() throws GeneralLeanFtException {
		LftFunc<Integer> func = new LftFunc<Integer>() {
			public Integer invoke() throws GeneralLeanFtException {
				return menu.getItemSubMenuCount(path);
			}
		};
		return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}
}
