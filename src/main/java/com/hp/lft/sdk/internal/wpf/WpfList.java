/*
 * Implements the WPF list test object. Each operation is wrapped in an LftFunc or LftAction and
 * run through operationExecutionWrapper.executeWithEvents. Item operations pass this list, the
 * method name or names, and the items to ContainerHelper.executeOnItemsCollection. Index overloads
 * box their ints first, so strings and indices share the same helper and reporting path. Property
 * reads use ReportMode.ON_ERROR_ONLY, and toItems turns the two list properties into read-only
 * lists.
 */
package com.hp.lft.sdk.internal.wpf;

import com.hp.lft.common.StringUtils;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ArrayUtils;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * WPF list test object. Items are addressed by text or by index. select sends "Select" for the
 * first item and "ExtendSelect" for the rest; deselect and extendSelect send one call per item.
 * The item texts and the selection are read as newline-separated text properties.
 */
class WpfList extends WpfUiObjectBase implements com.hp.lft.sdk.wpf.List {
	/**
	 * Native type name passed to the base constructor and registered by WpfTestObjectFactory as
	 * the key for the List interface.
	 */
	static final String ListTypeName = "WpfList";

	WpfList(Description identifier) throws GeneralLeanFtException {
		super(ListTypeName, identifier);
	}

	@Override
	public boolean canSelectMultiple() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			public Boolean invoke() throws GeneralLeanFtException {
				// The Boolean is unboxed on return from canSelectMultiple, so a null property
				// value would throw NullPointerException.
				return getRealObjectProperty("canselectmultiple", Boolean.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public String getParentText() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("parent text", String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public String getName() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("name", String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public String getHelpText() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("helptext", String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public void deselect(final String... items) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				// Inside the anonymous action, WpfList.this is needed because plain this refers to
				// the LftAction.
				ContainerHelper.executeOnItemsCollection(WpfList.this, "Deselect", items, null);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) items);
	}

	@Override
	public void deselect(int... indexes) throws GeneralLeanFtException {
		// Boxing happens once, outside the action, so the helper and the report see the same
		// Integer[]; for example deselect(0, 2) gives {0, 2}.
		final Integer[] indexArray = ArrayUtils.toObject(indexes);
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				ContainerHelper.executeOnItemsCollection(WpfList.this, "Deselect", indexArray, null);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) indexArray);
	}

	@Override
	public void select(final String... selectionSet) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				// Uses the overload that takes two method names; the index overload below sends
				// the same pair, so text and index selection follow the same steps.
				ContainerHelper.executeOnItemsCollection(WpfList.this, "Select", "ExtendSelect", selectionSet, null);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) selectionSet);
	}

	@Override
	public void select(int... indexes) throws GeneralLeanFtException {
		final Integer[] indexArray = ArrayUtils.toObject(indexes);
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				ContainerHelper.executeOnItemsCollection(WpfList.this, "Select", "ExtendSelect", indexArray, null);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) indexArray);
	}

	@Override
	public void extendSelect(final String... items) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				// Only "ExtendSelect" is sent, once per item, with no leading "Select" call.
				ContainerHelper.executeOnItemsCollection(WpfList.this, "ExtendSelect", items, null);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) items);
	}

	@Override
	public void extendSelect(int... indexes) throws GeneralLeanFtException {
		final Integer[] indexArray = ArrayUtils.toObject(indexes);
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				ContainerHelper.executeOnItemsCollection(WpfList.this, "ExtendSelect", indexArray, null);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) indexArray);
	}

	@Override
	public void selectRange(final int startIndex, final int endIndex) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				// Both indices go to "SelectRange" as given; their order and bounds are not
				// checked here.
				executeMethod("SelectRange", startIndex, endIndex);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, startIndex, endIndex);
	}

	@Override
	public void selectRange(final String rangeStartString, final String rangeEndString) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				// Sends the same remote method as the index overload, with item texts in place of
				// indices.
				executeMethod("SelectRange", rangeStartString, rangeEndString);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, rangeStartString, rangeEndString);
	}

	@Override
	public List<String> getItems() throws GeneralLeanFtException {
		LftFunc<List<String>> func = new LftFunc<List<String>>() {
			public List<String> invoke() throws GeneralLeanFtException {
				// The "all items" property arrives as one text that toItems splits into lines.
				return toItems(getRealObjectProperty("all items", String.class));
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public List<String> getSelectedItems() throws GeneralLeanFtException {
		LftFunc<List<String>> func = new LftFunc<List<String>>() {
			public List<String> invoke() throws GeneralLeanFtException {
				// The "selection" property is split the same way as the item list, so an empty
				// selection gives an empty list.
				return toItems(getRealObjectProperty("selection", String.class));
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	/**
	 * Null or empty text gives an empty read-only list, else one item per line.
	 */
	private static List<String> toItems(String text) {
		// split drops trailing empty strings, so "a\nb" gives [a, b], "a\n" gives [a], and "\n"
		// alone gives an empty list. Only \n splits, so a \r before it stays at the end of an
		// item.
		return Collections.unmodifiableList(StringUtils.isNullOrEmpty(text) ? Collections.<String>emptyList() : Arrays.asList(text.split("\n")));
	}
}
