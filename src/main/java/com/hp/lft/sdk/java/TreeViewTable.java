/*
 * Declares the Java tree-view table test object, combining the path-based node operations of
 * TreeViewBase with the table operations of TableBase. It adds overloads that take
 * TreeViewTableRow objects or int row indexes, such as getNode(int), which returns a row where
 * TreeView.getNode looks a node up by path. It also adds column selection and expand or collapse
 * by path or by index, and the annotations bind it to type TreeViewTable, technology Java and
 * TreeViewTableDescription.
 */
package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A TreeViewTable in a Java application.
 */
@LeanFtType(TypeName = "TreeViewTable")
@Technology(TechnologyName = "Java")
@DefaultDescriptionClass(Type = TreeViewTableDescription.class)
public interface TreeViewTable extends TreeViewBase, TableBase, UiObjectBase, TestObject {

	void activate(String nodePath) throws GeneralLeanFtException;

	TreeViewTableRow getNode(int rowIndex) throws GeneralLeanFtException;

	java.util.List<TreeViewTableRow> getSelectedNodes() throws GeneralLeanFtException;

	void deselect(TreeViewTableRow...rows) throws GeneralLeanFtException;

	void deselectColumn(int column) throws GeneralLeanFtException;

	void deselectColumn(String column) throws GeneralLeanFtException;

	/**
	 * Row-object form of the int deselectRowsRange inherited from TableBase.
	 */
	void deselectRowsRange(TreeViewTableRow fromRow, TreeViewTableRow toRow) throws GeneralLeanFtException;

	void extendSelect(TreeViewTableRow...rows) throws GeneralLeanFtException;

	void select(TreeViewTableRow...rows) throws GeneralLeanFtException;

	void selectColumn(int column) throws GeneralLeanFtException;

	void selectColumn(String column) throws GeneralLeanFtException;

	void selectRange(TreeViewTableRow fromRow, TreeViewTableRow toRow) throws GeneralLeanFtException;

	/**
	 * Row-object form of TableBase's int selectRowsRange, declared alongside selectRange above,
	 * which mirrors TreeViewBase's path-based selectRange.
	 */
	void selectRowsRange(TreeViewTableRow fromRow, TreeViewTableRow toRow) throws GeneralLeanFtException;
	
	void expand(String nodePath) throws GeneralLeanFtException;

	void expand(int rowIndex) throws GeneralLeanFtException;
	
	void collapse(String nodePath) throws GeneralLeanFtException;

	void collapse(int rowIndex) throws GeneralLeanFtException;
}
