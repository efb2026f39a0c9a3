package com.hp.lft.sdk;

import java.awt.Point;

/**
 * A description value holding x and y; either may be null when only the other is described.
 */
public class LocationProperty {

	private final Integer x;
	private final Integer y;

	public LocationProperty(Integer x, Integer y) {
		this.x = x;
		this.y = y;
	}

	public LocationProperty(Point point) {
		this(point.x, point.y);
	}

	public Integer getX() {
		return x;
	}

	public Integer getY() {
		return y;
	}
}
