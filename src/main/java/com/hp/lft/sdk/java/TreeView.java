/*
 * Declares the Java tree view test object, adding operations on TreeViewNode objects to
 * TreeViewBase: counting visible nodes, listing and changing the selection, activating, looking up
 * a node by path and reading column headers. The path-string forms of select, extendSelect and
 * deselect come from TreeViewBase, and this interface overloads them with node varargs. The
 * annotations bind it to type TreeView, technology Java and TreeViewDescription.
 */
package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A tree view in a Java application.
 */
@LeanFtType(TypeName = "TreeView")
@Technology(TechnologyName = "Java")
@DefaultDescriptionClass(Type = TreeViewDescription.class)
public interface TreeView extends TreeViewBase, UiObjectBase, TestObject {

	int getVisibleNodesCount() throws GeneralLeanFtException;

	java.util.List<TreeViewNode> getSelectedNodes() throws GeneralLeanFtException;

	void activateNode(TreeViewNode node) throws GeneralLeanFtException;

	void activateNode(String nodePath) throws GeneralLeanFtException;

	void deselect(TreeViewNode...nodes) throws GeneralLeanFtException;

	void extendSelect(TreeViewNode...nodes) throws GeneralLeanFtException;

	String getColumnHeader(int columnIndex) throws GeneralLeanFtException;

	TreeViewNode getNode(String nodePath) throws GeneralLeanFtException;

	void select(TreeViewNode...nodes) throws GeneralLeanFtException;

	void selectRange(TreeViewNode fromNode, TreeViewNode toNode) throws GeneralLeanFtException;
}
