package com.hp.lft.sdk;

import java.awt.Point;

/**
 * The mouse of a desktop environment. Points are screen coordinates.
 */
public interface MouseDevice {

	/**
	 * Presses the button down at the point and holds it.
	 */
	void press(Point point, MouseButton button) throws GeneralLeanFtException;

	/**
	 * Releases the button at the point.
	 */
	void release(Point point, MouseButton button) throws GeneralLeanFtException;

	/**
	 * Moves the pointer to the point.
	 */
	void move(Point point) throws GeneralLeanFtException;

	/**
	 * Presses the button at one point, moves to the other with it held and releases it there.
	 */
	void drag(Point from, Point to, MouseButton button) throws GeneralLeanFtException;
}
