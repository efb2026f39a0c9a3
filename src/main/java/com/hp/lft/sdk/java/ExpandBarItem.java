/*
 * Declares expanding, collapsing and reading the label of one ExpandBar item.
 */
package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * An item of an ExpandBar.
 */
public interface ExpandBarItem {

	void collapse() throws GeneralLeanFtException;

	void expand() throws GeneralLeanFtException;

	String getLabel() throws GeneralLeanFtException;
}
