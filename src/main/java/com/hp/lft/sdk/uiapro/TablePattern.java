package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * Declares read access to a table: its primary traversal direction as a TableTraversalDirection
 * value and its row and column headers as lists of Object, each call able to throw
 * GeneralLeanFtException.
 */
public interface TablePattern {

    TableTraversalDirection getPrimaryTraversalDirection() throws GeneralLeanFtException;

    java.util.List<Object> getRowHeaders() throws GeneralLeanFtException;

    java.util.List<Object> getColumnHeaders() throws GeneralLeanFtException;
}
