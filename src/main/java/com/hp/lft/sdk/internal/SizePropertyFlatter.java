/*
 * Turns a width and height value into separate description entries under keys the caller supplies.
 * It can add them to a flattened property map or return them on their own.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.CloneableObject;
import com.hp.lft.sdk.SizeProperty;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A size description value that is sent as two properties, under the given width and height
 * keys. A null part is left out.
 */
public class SizePropertyFlatter implements GroupedPropertyFlatter, GroupedProperty, CloneableObject {

	private final SizeProperty size;
	private final String widthKey;
	private final String heightKey;

	public SizePropertyFlatter(SizeProperty size, String widthKey, String heightKey) {
		this.size = size;
		this.widthKey = widthKey;
		this.heightKey = heightKey;
	}

	public SizeProperty getSize() {
		return size;
	}

	@Override
	public void flatten(Map<String, Object> result) {
		// Reuses getProperties, so an existing key in result is overwritten. For example, width
		// 800 and height null under keys w and h add only w=800.
		result.putAll(getProperties());
	}

	@Override
	public Map<String, Object> getProperties() {
		// A LinkedHashMap keeps the width entry ahead of the height entry.
		Map<String, Object> properties = new LinkedHashMap<String, Object>();
		if (size.getWidth() != null) {
			properties.put(widthKey, size.getWidth());
		}
		if (size.getHeight() != null) {
			properties.put(heightKey, size.getHeight());
		}
		return properties;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// Builds a fresh SizeProperty from the same width and height, so the clone does not share
		// the original's SizeProperty instance.
		return new SizePropertyFlatter(new SizeProperty(size.getWidth(), size.getHeight()), widthKey, heightKey);
	}
}
