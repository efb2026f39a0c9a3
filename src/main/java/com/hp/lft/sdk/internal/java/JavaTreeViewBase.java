/*
 * Supplies path-based selection for Java tree controls: each public method wraps a call in an
 * LftAction and runs it through operationExecutionWrapper, passing the paths along. The multi-path
 * methods delegate to ContainerHelper with no item transformer, while the node overloads in
 * JavaTreeView pass one that maps nodes to identifiers. The range methods call executeMethod once
 * with both paths.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.TestObjectBase;

public class JavaTreeViewBase extends JavaUiObjectBase {

	TestObjectBase target;

	/**
	 * Protected, so only subclasses supply the type name; JavaTreeView passes "JavaTree".
	 */
	protected JavaTreeViewBase(String testObjectType, Description identifier) throws GeneralLeanFtException {
		super(testObjectType, identifier);
	}

	public void extendSelect(final String... nodesPaths) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ContainerHelper.executeOnItemsCollection(JavaTreeViewBase.this, "ExtendSelect", nodesPaths, null);
			}
		};
		// The cast hands the array itself to the wrapper's varargs, so each path is a separate
		// argument; a call with no paths passes an empty array.
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) nodesPaths);
	}

	public void deselect(final String... nodesPaths) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ContainerHelper.executeOnItemsCollection(JavaTreeViewBase.this, "Deselect", nodesPaths, null);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) nodesPaths);
	}

	public void deselectRange(final String fromNodePath, final String toNodePath) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Unlike selectRange, this has no node-based overload in JavaTreeView.
				executeMethod("DeselectRange", fromNodePath, toNodePath);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, fromNodePath, toNodePath);
	}

	public void select(final String... nodesPaths) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// As in JavaTreeView.select, the helper gets both Select and ExtendSelect for the
				// one path list.
				ContainerHelper.executeOnItemsCollection(JavaTreeViewBase.this, "Select", "ExtendSelect", nodesPaths,
						null);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) nodesPaths);
	}

	public void selectRange(final String fromNodePath, final String toNodePath) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SelectRange", fromNodePath, toNodePath);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, fromNodePath, toNodePath);
	}

}
