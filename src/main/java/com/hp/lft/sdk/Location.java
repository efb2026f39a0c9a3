package com.hp.lft.sdk;

import java.awt.Point;

/**
 * A point on an object: an anchor position plus an offset in pixels from it.
 */
public class Location {

	private final Position anchor;
	private final Point offset;

	public Location(Position anchor) {
		this(anchor, new Point(0, 0));
	}

	public Location(Position anchor, Point offset) {
		this.anchor = anchor;
		this.offset = offset;
	}

	public Position getAnchor() {
		return anchor;
	}

	public Point getOffset() {
		return offset;
	}
}
