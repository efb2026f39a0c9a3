package com.hp.lft.sdk;

/**
 * An object that can be double-clicked. Not the UI Automation DoubleClickable, which takes a
 * Location.
 */
public interface DoubleClickable {

	void doubleClick() throws GeneralLeanFtException;

	void doubleClick(MouseButton button) throws GeneralLeanFtException;

	void doubleClick(ClickArgs args) throws GeneralLeanFtException;
}
