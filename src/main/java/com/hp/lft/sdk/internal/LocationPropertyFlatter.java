/*
 * A LocationProperty is wrapped so that a description can carry it as two separate properties
 * under caller-chosen keys. flatten and getProperties build their entries the same way.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.CloneableObject;
import com.hp.lft.sdk.LocationProperty;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A location description value that is sent as two properties, under the given x and y keys. A
 * null coordinate is left out.
 */
public class LocationPropertyFlatter implements GroupedPropertyFlatter, GroupedProperty, CloneableObject {

	private final LocationProperty location;
	private final String xKey;
	private final String yKey;

	public LocationPropertyFlatter(LocationProperty location, String xKey, String yKey) {
		this.location = location;
		this.xKey = xKey;
		this.yKey = yKey;
	}

	public LocationProperty getLocation() {
		return location;
	}

	@Override
	public void flatten(Map<String, Object> result) {
		// putAll replaces any entries already stored under the x or y key.
		result.putAll(getProperties());
	}

	@Override
	public Map<String, Object> getProperties() {
		Map<String, Object> properties = new LinkedHashMap<String, Object>();
		if (location.getX() != null) {
			properties.put(xKey, location.getX());
		}
		if (location.getY() != null) {
			properties.put(yKey, location.getY());
		}
		return properties;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// A new LocationProperty is built, so the copy does not share the location object with the
		// original.
		return new LocationPropertyFlatter(new LocationProperty(location.getX(), location.getY()), xKey, yKey);
	}
}
