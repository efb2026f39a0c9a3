/*
 * Declares the operations that TreeView and TreeViewTable share for addressing nodes by path
 * string, with buildNodePath producing such a path from labels. buildNodePath is the only member
 * here that declares no GeneralLeanFtException.
 */
package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;

public interface TreeViewBase {
	String buildNodePath(Object... nodeLabels);

	int getColumnsCount() throws GeneralLeanFtException;

	void extendSelect(String...nodePaths) throws GeneralLeanFtException;

	void deselect(String...nodePaths) throws GeneralLeanFtException;

	void deselectRange(String fromNodePath,String toNodePath) throws GeneralLeanFtException;

	void select(String...nodePaths) throws GeneralLeanFtException;

	void selectRange(String fromNodePath, String toNodePath) throws GeneralLeanFtException;
}
