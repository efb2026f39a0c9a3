/*
 * Reports a toolbar button's index, name, enabled state and selected state, and presses it or
 * shows its dropdown. It extends no TestObject.
 */
package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * A button of a ToolBar.
 */
public interface ToolBarButton {

	int getIndex() throws GeneralLeanFtException;

	String getName() throws GeneralLeanFtException;

	boolean isEnabled() throws GeneralLeanFtException;

	boolean isSelected() throws GeneralLeanFtException;

	void showDropdown() throws GeneralLeanFtException;

	void press() throws GeneralLeanFtException;
}
