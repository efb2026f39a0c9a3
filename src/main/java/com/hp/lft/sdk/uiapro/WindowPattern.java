package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * Window-level state and actions. Unlike UiObjectBase, its state queries return primitive boolean,
 * so they never yield null. restore returns the window to WindowVisualState.Normal. close only
 * requests closing, so the window may still exist when the call returns. waitForInputIdle waits
 * for the window's process to become idle and ready for input, or until the timeout runs out. The
 * timeout is given in milliseconds, for example 5000 for five seconds.
 */
public interface WindowPattern {

	/**
	 * Gets a value indicating whether the Window can be maximized.
	 * @return A non void Boolean.
	 * @throws GeneralLeanFtException
	 */
	boolean canMaximize() throws GeneralLeanFtException;
	
	/**
	 * Gets a value indicating whether the Window can be minimized.
	 * @return A non void Boolean.
	 * @throws GeneralLeanFtException
	 */
	boolean canMinimize() throws GeneralLeanFtException;
	
	/**
	 * Gets a value indicating whether the Window is modal.
	 * @return A non void Boolean.
	 * @throws GeneralLeanFtException
	 */
	boolean isModal() throws GeneralLeanFtException;
	
	/**
	 * Gets a value indicating whether the Window is the topmost element in the z-order.
	 * @return A non void Boolean.
	 * @throws GeneralLeanFtException
	 */
	boolean isTopmost() throws GeneralLeanFtException;
	
	/**
	 * Gets the state of interaction between the user and the Window.
	 * @return A WindowInteractionState enum.
	 * @throws GeneralLeanFtException
	 */
	WindowInteractionState getWindowInteractionState() throws GeneralLeanFtException;
	
	/**
	 * Gets the visual state of the window.
	 * @return A WindowVisualState enum.
	 * @throws GeneralLeanFtException
	 */
	WindowVisualState getWindowVisualState() throws GeneralLeanFtException;
	
	/**
	 * Gets a value indicating whether the Window has been maximized.
	 * @return A non void Boolean.
	 * @throws GeneralLeanFtException
	 */
	boolean isMaximized() throws GeneralLeanFtException;
	
	/**
	 * Gets a value indicating whether the Window has been minimized.
	 * @return A non void Boolean.
	 * @throws GeneralLeanFtException
	 */
	boolean isMinimized() throws GeneralLeanFtException;
	
	/**
	 * Maximizes the Window.
	 * @throws GeneralLeanFtException
	 */
	void maximize() throws GeneralLeanFtException;
	
	/**
	 * Minimizes the Window.
	 * @throws GeneralLeanFtException
	 */
	void minimize() throws GeneralLeanFtException;
	
	/**
	 * Turns the Window to WindowVisualState.Normal state.
	 * @throws GeneralLeanFtException
	 */
	void restore() throws GeneralLeanFtException;
	
	/**
	 * Requests that the Window closes.
	 * @throws GeneralLeanFtException
	 */
	void close() throws GeneralLeanFtException;
	
	/**
	 * Waits until the process associated with the window is idle and
	 * waiting for user input, or until the time-out interval has elapsed.
	 * @param milliseconds The  timeout  value, in milliseconds.
	 * @throws GeneralLeanFtException
	 */
	void waitForInputIdle(int milliseconds) throws GeneralLeanFtException;
}
