package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.Location;

/**
 * A location argument taken relative to the object's rectangle (wire value LocationFromRect).
 */
public class RectLocation {

	private final Location location;

	public RectLocation(Location location) {
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}
}
