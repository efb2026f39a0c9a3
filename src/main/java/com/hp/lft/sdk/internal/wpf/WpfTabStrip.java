/*
 * Lists, reads and selects the tabs of a WPF tab strip. getTabs turns the newline-separated "all
 * items" property into a read-only list, getSelectedTab returns the "selection" property as text,
 * and the two select overloads invoke the object's Select method by index or by tab text. Every
 * operation runs through the inherited operationExecutionWrapper.
 */
package com.hp.lft.sdk.internal.wpf;

import com.hp.lft.common.StringUtils;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.wpf.TabStrip;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

class WpfTabStrip extends WpfUiObjectBase implements TabStrip {

	static final String TabStripTypeName = "WpfTabStrip";

	WpfTabStrip(Description identifier) throws GeneralLeanFtException {
		super(WpfTabStrip.TabStripTypeName, identifier);
	}

	public List<String> getTabs() throws GeneralLeanFtException {
		LftFunc<List<String>> func = new LftFunc<List<String>>() {
			public List<String> invoke() throws GeneralLeanFtException {
				String allItems = getRealObjectProperty("all items",
						String.class);
				// Null or empty yields an empty list; without this check "".split("\n") would give
				// a one-element list holding an empty string.
				if (StringUtils.isNullOrEmpty(allItems))
					return Collections.unmodifiableList(new ArrayList<String>());
				// Example: "Home\nSettings\n" becomes ["Home", "Settings"], since String.split
				// drops trailing empty strings; callers cannot modify the returned list.
				return Collections.unmodifiableList(Arrays.asList(allItems
						.split("\n")));
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null,
				ReportMode.ON_ERROR_ONLY);
	}

	public String getSelectedTab() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("selection", String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null,
				ReportMode.ON_ERROR_ONLY);
	}

	public void select(final int index) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				// Negative indexes are rejected before Select is called; 0 passes the check. The
				// exception is thrown inside the action, so it is raised while the wrapper is
				// running it.
				if (index < 0)
					throw new IndexOutOfBoundsException(
							"index must be positive");
				WpfTabStrip.this.executeMethod("Select", index);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, index);
	}

	public void select(final String item) throws GeneralLeanFtException {

		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				WpfTabStrip.this.executeMethod("Select", item);
			}
		};
		// The text is sent to Select unchanged and is also handed to the wrapper as the operation
		// argument.
		operationExecutionWrapper.executeWithEvents(action, null, null, item);
	}

	@Override
	public String getName() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("name", String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null,
				ReportMode.ON_ERROR_ONLY);
	}
}
