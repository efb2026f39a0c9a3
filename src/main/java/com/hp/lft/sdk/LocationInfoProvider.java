package com.hp.lft.sdk;

import java.awt.Dimension;
import java.awt.Point;

/**
 * Gives the position of an object relative to its parent and to the screen, and its size.
 */
public interface LocationInfoProvider {

	Point getLocation() throws GeneralLeanFtException;

	Point getAbsoluteLocation() throws GeneralLeanFtException;

	Dimension getSize() throws GeneralLeanFtException;
}
