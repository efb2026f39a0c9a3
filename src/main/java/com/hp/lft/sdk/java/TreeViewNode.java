/*
 * Declares what can be done to a single node of a Java tree: collapsing, expanding, opening its
 * context menu, changing its check state, and reading column values by index or by header. getPath
 * is the only member that declares no GeneralLeanFtException.
 */
package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;

public interface TreeViewNode {

	void collapse() throws GeneralLeanFtException;

	void expand() throws GeneralLeanFtException;

	void openContextMenu() throws GeneralLeanFtException;

	void setNodeState(int state) throws GeneralLeanFtException;

	void setChecked(boolean state) throws GeneralLeanFtException;

	void clickState() throws GeneralLeanFtException;

	void doubleClickState() throws GeneralLeanFtException;

	String getColumnValue(int columnIndex) throws GeneralLeanFtException;

	String getColumnValue(String columnHeader) throws GeneralLeanFtException;

	String getPath();
}
