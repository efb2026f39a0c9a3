package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.WaitUntilEnabledProvider;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;
import com.hp.lft.sdk.web.WebElement;

import java.util.List;

/**
 * Represents a TreeView in SAP Ui5 application.
 */
@Technology(TechnologyName = "SAPUI5")
@LeanFtType(TypeName = "TreeView")
@DefaultDescriptionClass(Type = TreeViewDescription.class)
public interface TreeView extends WebElement, WaitUntilEnabledProvider {

	/**
	 * Returns all visible nodes in the tree.
	 *
	 * @return List of visible nodes
	 * @throws GeneralLeanFtException
	 *             if an unexpected error occurs
	 */
	List<String> getVisibleNodes() throws GeneralLeanFtException;

	/**
	 * Returns the selected node.
	 *
	 * @return The selected node
	 * @throws GeneralLeanFtException
	 *             if an unexpected error occurs
	 */
	String getSelectedNode() throws GeneralLeanFtException;

	/**
	 * Selects a node in the tree.
	 *
	 * @param nodeName
	 *            The node name
	 * @throws GeneralLeanFtException
	 *             if an unexpected error occurs
	 */
	void select(String nodeName) throws GeneralLeanFtException;

	/**
	 * Activates the specified node.
	 *
	 * @param nodeName
	 *            The node name
	 * @throws GeneralLeanFtException
	 *             if an unexpected error occurs
	 */
	void activate(String nodeName) throws GeneralLeanFtException;

	/**
	 * Expands a node.
	 *
	 * @param nodeName
	 *            The node name.
	 * @throws GeneralLeanFtException
	 *             if an unexpected error occurs
	 */
	void expand(String nodeName) throws GeneralLeanFtException;

	/**
	 * Collapses a node.
	 *
	 * @param nodeName
	 *            The node name.
	 * @throws GeneralLeanFtException
	 *             if an unexpected error occurs
	 */
	void collapse(String nodeName) throws GeneralLeanFtException;
}
