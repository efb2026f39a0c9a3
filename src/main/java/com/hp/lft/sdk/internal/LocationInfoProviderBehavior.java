package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.LocationInfoProvider;

import java.awt.Dimension;
import java.awt.Point;

/**
 * Reads the target's position and size from its properties x/y, abs_x/abs_y and width/height,
 * each pair in one GetROProperties call. Numbers and numeric strings are both accepted.
 */
class LocationInfoProviderBehavior implements LocationInfoProvider {

	private final TestObjectBase target;

	LocationInfoProviderBehavior(TestObjectBase target) {
		this.target = target;
	}

	@Override
	public Point getLocation() throws GeneralLeanFtException {
		int[] pair = readPair("x", "y");
		return new Point(pair[0], pair[1]);
	}

	@Override
	public Point getAbsoluteLocation() throws GeneralLeanFtException {
		int[] pair = readPair("abs_x", "abs_y");
		return new Point(pair[0], pair[1]);
	}

	@Override
	public Dimension getSize() throws GeneralLeanFtException {
		int[] pair = readPair("width", "height");
		return new Dimension(pair[0], pair[1]);
	}

	private int[] readPair(String first, String second) throws GeneralLeanFtException {
		Object[] values = target.getRealObjectProperties(first, second);
		return new int[] {TestObjectUtils.resultCastHelper(Integer.class, values[0]), TestObjectUtils.resultCastHelper(Integer.class, values[1])};
	}
}
