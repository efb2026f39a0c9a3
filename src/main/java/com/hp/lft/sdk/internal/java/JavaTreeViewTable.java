/*
 * Drives a Java tree-table test object whose native methods take node paths, row indexes or column
 * keys. Each operation wraps one native call, or a ContainerHelper pass over several items, in an
 * LftAction or LftFunc and runs it through the inherited operationExecutionWrapper, passing the
 * operation's arguments along. Rows are JavaTreeViewTableRow objects that pair a node path with a
 * numeric row index. Methods that take rows cast them back to that class and send either the path
 * or the index, depending on the native method. getSelectedNodes reads the selection as one
 * string, splits it into paths and asks the table for each path's index.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.common.StringUtils;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TreeHelper;
import com.hp.lft.sdk.java.TreeViewTable;
import com.hp.lft.sdk.java.TreeViewTableRow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class JavaTreeViewTable extends JavaTableBase implements TreeViewTable {
	/**
	 * Kind string handed to the superclass constructor for this test object.
	 */
	static final String JavaTreeViewTableType = "JavaTreeTable";
	/**
	 * A single character with no special meaning in a regular expression, so String.split in
	 * nativeStringToItems treats it literally.
	 */
	private static final String SELECTED_NODES_SEPARATOR = "\u0018";

	/**
	 * Package-private, so only code in this package creates instances from a Description.
	 */
	JavaTreeViewTable(Description description) throws GeneralLeanFtException {
		super(JavaTreeViewTableType, description);
	}

	@Override
	public void activate(final String nodePath) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Activate", nodePath);
			}
		};
		// The path is both the argument of the native "Activate" call and the value handed to the
		// wrapper next to the action.
		this.operationExecutionWrapper.executeWithEvents(action, null, null, nodePath);
	}

	@Override
	public TreeViewTableRow getNode(final int index)
			throws GeneralLeanFtException {

		LftFunc<String> func = new LftFunc<String>() {

			@Override
			public String invoke() throws GeneralLeanFtException {
				return executeMethod("GetItem", String.class,
						new Object[] { index });

			}
		};

		// Only the path lookup runs inside the wrapper; the row is built afterwards from the
		// returned path and the same index.
		String nodePath = this.operationExecutionWrapper.executeWithEvents(func,
				null, null, ReportMode.ON_ERROR_ONLY);

		// For example, getNode(3) gives a row whose path is what "GetItem" returned for 3 and
		// whose rowIndex is 3, so its cells address row 3.
		return new JavaTreeViewTableRow(this, nodePath, index);
	}

	@Override
	public int getColumnsCount() throws GeneralLeanFtException {
		LftFunc<Integer> func = new LftFunc<Integer>() {

			@Override
			public Integer invoke() throws GeneralLeanFtException {
				// The property comes back as a numeric string; the helper turns it into an
				// Integer, which the return below unboxes to int.
				return getRealObjectPropertyAsIntegerFromNumericString("columns_count");
			}
		};

		return this.operationExecutionWrapper.executeWithEvents(func, null,
				null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public void extendSelect(final String... nodesPaths)
			throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				// Plain path strings are passed without a transformer, unlike the row overloads
				// below, which first map each row to its path.
				ContainerHelper.executeOnItemsCollection(
						JavaTreeViewTable.this, "ExtendSelect", nodesPaths,
						null);
			}
		};

		this.operationExecutionWrapper.executeWithEvents(action, null, null,
				nodesPaths);
	}

	@Override
	public void deselect(final String... nodesPaths)
			throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				// Same pattern as extendSelect(String...), with the native method name "Deselect".
				ContainerHelper.executeOnItemsCollection(
						JavaTreeViewTable.this, "Deselect", nodesPaths, null);
			}
		};

		this.operationExecutionWrapper.executeWithEvents(action, null, null,
				nodesPaths);
	}

	@Override
	public void deselectRange(final String fromNodePath,
			final String toNodePath) throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				// Range by node paths; deselectRowsRange is the variant that sends numeric row
				// indexes.
				executeMethod("DeselectRange", fromNodePath, toNodePath);
			}
		};

		this.operationExecutionWrapper.executeWithEvents(action, null, null,
				fromNodePath, toNodePath);
	}

	@Override
	public void select(final String... nodesPaths)
			throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				// Unlike extendSelect, this passes two method names, "Select" and "ExtendSelect",
				// to ContainerHelper with the same paths.
				ContainerHelper.executeOnItemsCollection(
						JavaTreeViewTable.this, "Select", "ExtendSelect",
						nodesPaths, null);
			}
		};
		this.operationExecutionWrapper.executeWithEvents(action, null, null,
				nodesPaths);
	}

	@Override
	public void selectRange(final String fromNodePath, final String toNodePath)
			throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SelectRange", fromNodePath, toNodePath);
			}
		};
		this.operationExecutionWrapper.executeWithEvents(action, null, null,
				fromNodePath, toNodePath);
	}

	@Override
	public List<TreeViewTableRow> getSelectedNodes()
			throws GeneralLeanFtException {

		LftFunc<String> func = new LftFunc<String>() {

			@Override
			public String invoke() throws GeneralLeanFtException {
				// The whole selection arrives as the "value" property, one string with the
				// selected paths joined by SELECTED_NODES_SEPARATOR.
				return getRealObjectProperty("value", String.class);
			}
		};

		String nativeString = this.operationExecutionWrapper.executeWithEvents(
				func, null, null, ReportMode.ON_ERROR_ONLY);

		// The split runs after the wrapped read has returned, so the per-path "GetItemIndex" calls
		// in nativeStringToItems are not inside the wrapper.
		return nativeStringToItems(nativeString, SELECTED_NODES_SEPARATOR);

	}

	@Override
	public void deselect(final TreeViewTableRow... nodes)
			throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				ContainerHelper.executeOnItemsCollection(
						JavaTreeViewTable.this, "Deselect", nodes,
						new ContainerHelper.ItemTransformer<TreeViewTableRow>() {

							@Override
							public Object transform(TreeViewTableRow node) {
								// The cast requires rows of this package's JavaTreeViewTableRow
								// class; any other TreeViewTableRow implementation throws
								// ClassCastException here.
								return ((JavaTreeViewTableRow) node)
										.getIdentifier();
							}
						});
			}
		};

		this.operationExecutionWrapper.executeWithEvents(action, null, null,
				nodes);

	}

	@Override
	public void deselectColumn(final int column) throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				// The same native "DeselectColumn" method serves both overloads, with an int
				// position here and a header string in the next.
				executeMethod("DeselectColumn", column);
			}
		};
		this.operationExecutionWrapper.executeWithEvents(action, null, null,
				column);
	}

	@Override
	public void deselectColumn(final String columnsHeader)
			throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("DeselectColumn", columnsHeader);
			}
		};
		this.operationExecutionWrapper.executeWithEvents(action, null, null,
				columnsHeader);
	}

	@Override
	public String buildNodePath(Object... nodePathParts) {
		// Builds a path string locally through TreeHelper, with no native call and no wrapper.
		return TreeHelper.buildNodePath(nodePathParts);
	}

	@Override
	public void deselectRowsRange(final TreeViewTableRow fromRow,
			final TreeViewTableRow toRow) throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				// Rows ranges send each row's numeric rowIndex, whereas selectRange with rows
				// sends their paths; both rows must be JavaTreeViewTableRow or the cast fails.
				executeMethod(
						"DeselectRowsRange",
						((JavaTreeViewTableRow) fromRow).getRowIndex(),
						((JavaTreeViewTableRow) toRow).getRowIndex());
			}
		};
		// The row objects themselves, not their indexes, are the values handed to the wrapper.
		this.operationExecutionWrapper.executeWithEvents(action, null, null,
				fromRow, toRow);

	}

	@Override
	public void extendSelect(final TreeViewTableRow... nodes)
			throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				// Each row is turned into its path before ContainerHelper runs "ExtendSelect", so
				// this matches extendSelect(String...) given the same paths.
				ContainerHelper.executeOnItemsCollection(
						JavaTreeViewTable.this, "ExtendSelect", nodes,
						new ContainerHelper.ItemTransformer<TreeViewTableRow>() {

							@Override
							public Object transform(TreeViewTableRow node) {
								return ((JavaTreeViewTableRow) node)
										.getIdentifier();
							}
						});
			}
		};

		this.operationExecutionWrapper.executeWithEvents(action, null, null,
				nodes);

	}

	@Override
	public void select(final TreeViewTableRow... nodes)
			throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				// Mirrors select(String...): same two method names, with each row first mapped to
				// its path by the transformer.
				ContainerHelper.executeOnItemsCollection(
						JavaTreeViewTable.this, "Select", "ExtendSelect",
						nodes, new ContainerHelper.ItemTransformer<TreeViewTableRow>() {

							@Override
							public Object transform(TreeViewTableRow node) {
								return ((JavaTreeViewTableRow) node)
										.getIdentifier();
							}
						});
			}
		};

		this.operationExecutionWrapper.executeWithEvents(action, null, null,
				nodes);
	}

	@Override
	public void selectColumn(final int column) throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				// The same native "SelectColumn" method takes either the int position or, in the
				// next overload, the header string.
				executeMethod("SelectColumn", column);
			}
		};

		this.operationExecutionWrapper.executeWithEvents(action, null, null,
				column);
	}

	@Override
	public void selectColumn(final String columnHeader)
			throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SelectColumn", columnHeader);
			}
		};

		this.operationExecutionWrapper.executeWithEvents(action, null, null,
				columnHeader);

	}

	@Override
	public void selectRange(final TreeViewTableRow fromNode,
			final TreeViewTableRow toNode) throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				// Calls the same native "SelectRange" as the path overload, using the rows' paths,
				// so a row gives the same result as its path string.
				executeMethod("SelectRange",
						((JavaTreeViewTableRow) fromNode).getIdentifier(),
						((JavaTreeViewTableRow) toNode).getIdentifier());
			}
		};

		this.operationExecutionWrapper.executeWithEvents(action, null, null,
				fromNode, toNode);
	}

	@Override
	public void selectRowsRange(final TreeViewTableRow fromRow,
			final TreeViewTableRow toRow) throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod(
						"SelectRowsRange",
						((JavaTreeViewTableRow) fromRow).getRowIndex(),
						((JavaTreeViewTableRow) toRow).getRowIndex());
			}
		};

		this.operationExecutionWrapper.executeWithEvents(action, null, null,
				fromRow, toRow);
	}

	@Override
	public void expand(final String nodePath) throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				// Expands by path directly; expand(int) first turns the index into a path with
				// "GetItem".
				executeMethod("Expand", nodePath);
			}
		};

		this.operationExecutionWrapper.executeWithEvents(action, null, null, nodePath);
	}

	@Override
	public void expand(final int index) throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				// The path lookup runs inside the wrapped operation, so its errors are reported
				// with it.
				executeMethod("Expand", executeMethod("GetItem", String.class, new Object[] { index }));
			}
		};

		this.operationExecutionWrapper.executeWithEvents(action, null, null, index);
	}

	@Override
	public void collapse(final String nodePath) throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				// Collapses by path directly, the counterpart of expand(String).
				executeMethod("Collapse", nodePath);
			}
		};

		this.operationExecutionWrapper.executeWithEvents(action, null, null, nodePath);

	}

	@Override
	public void collapse(final int index) throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				// This resolves the index to a path inside the wrapped call, as expand(int) does.
				executeMethod("Collapse", executeMethod("GetItem", String.class, new Object[] { index }));
			}
		};
		this.operationExecutionWrapper.executeWithEvents(action, null, null, index);
	}

	/**
	 * Pairs a path with a row index into a row bound to this table; nativeStringToItems calls it
	 * once for each selected path.
	 */
	public TreeViewTableRow createItemFromIdentifier(String itemIdentifier,
			int itemIndex) throws GeneralLeanFtException {

		return new JavaTreeViewTableRow(this, itemIdentifier, itemIndex);
	}

	private List<TreeViewTableRow> nativeStringToItems(String nativeString,
			String separator) throws GeneralLeanFtException {
		// Null or empty input gives an empty unmodifiable list without any "GetItemIndex" call.
		if (StringUtils.isNullOrEmpty(nativeString)) {
			return Collections.unmodifiableList(new ArrayList<TreeViewTableRow>());
		}

		// Each path gives one row, numbered by its place in the table, which "GetItemIndex" (the
		// inverse of "GetItem") gives. String.split drops trailing empty entries, so a trailing
		// separator adds no row.
		String[] itemsText = nativeString.split(separator);
		List<TreeViewTableRow> items = new ArrayList<TreeViewTableRow>(
				itemsText.length);
		for (int i = 0; i < itemsText.length; ++i) {
			// For example, "A" and "B" joined by the separator split into two entries, making two
			// "GetItemIndex" round trips and rows (A, index of A) and (B, index of B), in
			// selection order.
			items.add(createItemFromIdentifier(itemsText[i], executeMethod("GetItemIndex", Integer.class, itemsText[i])));
		}

		// Read-only, so callers cannot add or remove rows from the result.
		return Collections.unmodifiableList(items);
	}
}
