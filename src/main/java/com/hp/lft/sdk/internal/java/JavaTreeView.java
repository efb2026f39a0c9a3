/*
 * Implements the Java tree control on top of the path-based selection in JavaTreeViewBase, adding
 * overloads that take node objects and acting as the container that creates JavaTreeViewNode
 * items. Public operations wrap an executeMethod call or a property read in an LftFunc or
 * LftAction, then run it through operationExecutionWrapper along with the nodes or paths involved.
 * The package-private methods at the end call executeMethod directly, with no wrapper. Node
 * arguments are cast to ContainerItem to read their identifier, so a node that does not implement
 * ContainerItem fails with ClassCastException.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.Container;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.internal.ContainerItem;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TreeHelper;
import com.hp.lft.sdk.java.TreeView;
import com.hp.lft.sdk.java.TreeViewNode;

import java.util.List;

class JavaTreeView extends JavaTreeViewBase implements TreeView, Container<TreeViewNode> {

	/**
	 * Type name handed to the superclass constructor; the factory registers the same string for
	 * TreeView.
	 */
	static final String JavaTreeType = "JavaTree";
	/**
	 * A single control character that separates node identifiers in the string read from the
	 * "value" property.
	 */
	private static final String SELECTED_NODES_SEPARATOR="\u0018";
	
	JavaTreeView(Description description) throws GeneralLeanFtException {
		super(JavaTreeType, description);
	}

	@Override
	public String buildNodePath(Object... nodePathParts) {
		return TreeHelper.buildNodePath(nodePathParts);
	}

	public int getVisibleNodesCount() throws GeneralLeanFtException {
	        LftFunc<Integer> func = new LftFunc<Integer>() {
	            @Override
	            public Integer invoke() throws GeneralLeanFtException {
	                // The property name here is "items count" with a space, unlike "columns_count"
	                // in getColumnsCount.
	                return getRealObjectPropertyAsIntegerFromNumericString("items count");
	            }
	        };
	        return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).intValue();
	    }

	    public int getColumnsCount() throws GeneralLeanFtException {
	        LftFunc<Integer> func = new LftFunc<Integer>() {
	            @Override
	            public Integer invoke() throws GeneralLeanFtException {
	                return getRealObjectPropertyAsIntegerFromNumericString("columns_count");
	            }
	        };
	        return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).intValue();
	    }

	    public List<TreeViewNode> getSelectedNodes() throws GeneralLeanFtException {
	        LftFunc<String> func = new LftFunc<String>() {
	            @Override
	            public String invoke() throws GeneralLeanFtException {
	                return getRealObjectProperty("value", String.class);
	            }
	        };
	        // Selected nodes come back as one string. ContainerHelper turns it into the returned
	        // list using SELECTED_NODES_SEPARATOR, with this tree passed as the container.
	        String nativeString = operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	        return ContainerHelper.nativeStringToItems(this, nativeString, SELECTED_NODES_SEPARATOR);
	    }

	    public void activateNode(final TreeViewNode node) throws GeneralLeanFtException {
	        LftAction action = new LftAction() {
	            @Override
	            public void invoke() throws GeneralLeanFtException {
	                // The node must be a ContainerItem, and Activate receives its identifier, not
	                // its text.
	                executeMethod("Activate", ((ContainerItem) node).getIdentifier());
	            }
	        };
	        operationExecutionWrapper.executeWithEvents(action, null, null, node);
	    }

	    public void activateNode(final String nodePath) throws GeneralLeanFtException {
	        LftAction action = new LftAction() {
	            @Override
	            public void invoke() throws GeneralLeanFtException {
	                // Path overload: the string is passed to Activate as is, with no node object
	                // built.
	                executeMethod("Activate", nodePath);
	            }
	        };
	        operationExecutionWrapper.executeWithEvents(action, null, null, nodePath);
	    }

	    public void deselect(final TreeViewNode... nodes) throws GeneralLeanFtException {
	        LftAction action = new LftAction() {
	            @Override
	            public void invoke() throws GeneralLeanFtException {
	                ContainerHelper.executeOnItemsCollection(JavaTreeView.this, "Deselect", nodes,
	                        new ContainerHelper.ItemTransformer<TreeViewNode>() {
	                            @Override
	                            public Object transform(TreeViewNode node) {
	                                // The helper receives this transformer to turn each node into
	                                // its identifier; extendSelect and select use the same
	                                // transform.
	                                return ((ContainerItem) node).getIdentifier();
	                            }
	                        });
	            }
	        };
	        operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])nodes);
	    }

	    public void extendSelect(final TreeViewNode... nodes) throws GeneralLeanFtException {
	        LftAction action = new LftAction() {
	            @Override
	            public void invoke() throws GeneralLeanFtException {
	                ContainerHelper.executeOnItemsCollection(JavaTreeView.this, "ExtendSelect", nodes,
	                        new ContainerHelper.ItemTransformer<TreeViewNode>() {
	                            @Override
	                            public Object transform(TreeViewNode node) {
	                                return ((ContainerItem) node).getIdentifier();
	                            }
	                        });
	            }
	        };
	        operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])nodes);
	    }

	    public void select(final TreeViewNode... nodes) throws GeneralLeanFtException {
	        LftAction action = new LftAction() {
	            @Override
	            public void invoke() throws GeneralLeanFtException {
	                // Unlike deselect and extendSelect, the helper receives two method names,
	                // Select and ExtendSelect, for the same node collection.
	                ContainerHelper.executeOnItemsCollection(JavaTreeView.this, "Select", "ExtendSelect", nodes,
	                        new ContainerHelper.ItemTransformer<TreeViewNode>() {
	                            @Override
	                            public Object transform(TreeViewNode node) {
	                                return ((ContainerItem) node).getIdentifier();
	                            }
	                        });
	            }
	        };
	        operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])nodes);
	    }

	    public void selectRange(final TreeViewNode fromNode, final TreeViewNode toNode) throws GeneralLeanFtException {
	        LftAction action = new LftAction() {
	            @Override
	            public void invoke() throws GeneralLeanFtException {
	                // Both nodes are reduced to identifiers and sent in one SelectRange call,
	                // keeping the from, to order.
	                executeMethod("SelectRange", ((ContainerItem) fromNode).getIdentifier(),((ContainerItem) toNode).getIdentifier());
	            }
	        };
	        operationExecutionWrapper.executeWithEvents(action, null, null, fromNode, toNode);
	    }

	    public String getColumnHeader(final int columnIndex) throws GeneralLeanFtException {
	        LftFunc<String> func = new LftFunc<String>() {
	            @Override
	            public String invoke() throws GeneralLeanFtException {
	                // columnIndex is boxed into the argument array, and the result is requested as
	                // a String.
	                return executeMethod("GetColumnHeader", String.class, new Object[] {columnIndex});
	            }
	        };
	        return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	    }

	    public TreeViewNode getNode(String nodePath) throws GeneralLeanFtException {
	        // The path serves as both the identifier and the text representation of the new node.
	        return createItemFromIdentifier(nodePath, nodePath);
	    }

	    @Override
	    public TreeViewNode createItemFromIdentifier(Object identifier, String textRepresentation) {
	        // Because of identifier.toString(), a null identifier throws NullPointerException, and
	        // any non-string identifier is stored in its string form.
	        return new JavaTreeViewNode(this, identifier.toString(), textRepresentation);
	    }

	    @Override
	    public int getMinimumItemIndex() {
	        // Item indexes for this container start at 0.
	        return 0;
	    }

	    void nodeCollapse(String identifier) throws GeneralLeanFtException {
	        executeMethod("Collapse", identifier);
	    }

	    void nodeExpand(String identifier) throws GeneralLeanFtException {
	        executeMethod("Expand", identifier);
	    }

	    void nodeOpenContextMenu(String identifier) throws GeneralLeanFtException{
	        executeMethod("OpenContextMenu", identifier);
	    }

	    void setNodeState(String identifier, int index) throws GeneralLeanFtException{
	        // Several methods share SetItemState: setNodeChecked sends 1 or 0, nodeClickState
	        // sends -1 and nodeDoubleClickState sends -2. So setNodeState(id, 1) issues the same
	        // call as setNodeChecked(id, true).
	        executeMethod("SetItemState", identifier, index);
	    }

	    void setNodeChecked(String identifier, boolean state) throws GeneralLeanFtException {
	        executeMethod("SetItemState", identifier, state ? 1 : 0);
	    }

	    void nodeClickState(String identifier) throws GeneralLeanFtException{
	        int clickState = -1;
	        executeMethod("SetItemState", identifier, clickState);
	    }

	    void nodeDoubleClickState(String identifier) throws GeneralLeanFtException{
	        int doubleClickState = -2;
	        executeMethod("SetItemState", identifier, doubleClickState);
	    }

	    String getNodeColumnValue(String identifier, int columnIndex) throws GeneralLeanFtException{
	        // The two overloads differ only in the second argument, an Integer index here and a
	        // column name in the next, both sent to GetColumnValue.
	        return executeMethod("GetColumnValue", String.class, new Object[] {identifier, columnIndex});
	    }

	    String getNodeColumnValue(String identifier, String columnName) throws GeneralLeanFtException{
	        return executeMethod("GetColumnValue",String.class, new Object[] {identifier, columnName});
	    }

	   

}
