/*
 * Represents one node of a JavaTreeView, addressed by the handle string it was created with. Each
 * action or column read wraps one call to the owner tree view, keyed by that handle, in an
 * LftAction or LftFunc. It then runs that call through a TestObjectOperationWrapper bound to this
 * node and the owner. Only the handle and the text given at construction are kept, so the getters
 * never query the tree, while every action and column read goes back to the owner.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ContainerItem;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.java.TreeViewNode;

/**
 * As a ContainerItem the node exposes its handle through getIdentifier, and its text through
 * getPath.
 */
public class JavaTreeViewNode implements TreeViewNode,
		ContainerItem {

	private final JavaTreeView ownerTreeView;
	/**
	 * Handle received as nodeHandle; every owner call passes it to pick out this node.
	 */
	private final String identifier;
	/**
	 * Captured once at construction and never re-read from the tree, so it keeps the value it had
	 * when the node was created.
	 */
	private final String textRepresentation;
	private final TestObjectOperationWrapper operationWrapper;

	/**
	 * Package-private, so only code in this package creates nodes, and it must supply the owner
	 * whose node methods accept this handle.
	 */
	JavaTreeViewNode(final JavaTreeView ownerTreeView, final String nodeHandle,
			final String textRepresentation) {

		this.ownerTreeView = ownerTreeView;
		this.identifier = nodeHandle;
		this.textRepresentation = textRepresentation;
		// One wrapper per node, built from this node and its owner; all the operations below run
		// through it.
		this.operationWrapper = new TestObjectOperationWrapper(this,
				this.ownerTreeView);
	}

	@Override
	public void collapse() throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTreeView.nodeCollapse(identifier);
			}
		};
		// The state-changing actions that take no argument pass only the action to the wrapper,
		// with no extra values.
		operationWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void expand() throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTreeView.nodeExpand(identifier);
			}
		};
		operationWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void openContextMenu() throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTreeView.nodeOpenContextMenu(identifier);
			}
		};
		operationWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void setNodeState(final int index) throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTreeView.setNodeState(identifier, index);
			}
		};
		// Unlike collapse or expand, the state index is also handed to the wrapper as an extra
		// Object[], next to the action that uses it.
		operationWrapper.executeWithEvents(action, null, null,
				new Object[] { index });
	}

	@Override
	public void setChecked(final boolean state) throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTreeView.setNodeChecked(identifier, state);
			}
		};
		// The boolean is boxed into the Object[] handed to the wrapper, as the index is in
		// setNodeState.
		operationWrapper.executeWithEvents(action, null, null,
				new Object[] { state });
	}

	@Override
	public void clickState() throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTreeView.nodeClickState(identifier);
			}
		};
		operationWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void doubleClickState() throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTreeView.nodeDoubleClickState(identifier);
			}
		};
		operationWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public String getColumnValue(final int columnIndex)
			throws GeneralLeanFtException {

		LftFunc<String> func = new LftFunc<String>() {

			@Override
			public String invoke() throws GeneralLeanFtException {
				return ownerTreeView.getNodeColumnValue(identifier, columnIndex);
			}
		};

		// Reads use the LftFunc overload with ReportMode.ON_ERROR_ONLY, where the actions above
		// use the plain action overload.
		return operationWrapper.executeWithEvents(func, null, null,
				ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public String getColumnValue(final String columnName)
			throws GeneralLeanFtException {

		LftFunc<String> func = new LftFunc<String>() {

			@Override
			public String invoke() throws GeneralLeanFtException {
				// Same as the index overload, except that the owner is given the column's name
				// instead of its position.
				return ownerTreeView.getNodeColumnValue(identifier, columnName);
			}
		};

		return operationWrapper.executeWithEvents(func, null, null,
				ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public String getTextRepresentation() throws GeneralLeanFtException {
		return textRepresentation;
	}

	@Override
	public Object getIdentifier() {
		return identifier;
	}

	/**
	 * Returns the same stored text as getTextRepresentation, but declares no checked exception.
	 */
	@Override
	public String getPath() {
		return textRepresentation;
	}
}
