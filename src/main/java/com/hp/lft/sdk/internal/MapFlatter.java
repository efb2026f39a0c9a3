/*
 * A map of values is wrapped so that a description sends each entry as its own property.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.CloneableObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A description value holding a map whose entries are sent as properties of their own.
 */
public class MapFlatter<T> implements GroupedPropertyFlatter, GroupedProperty, CloneableObject {

	private final Map<String, T> innerMap;

	public MapFlatter(Map<String, T> innerMap) {
		this.innerMap = innerMap;
	}

	public Map<String, T> getInnerMap() {
		return innerMap;
	}

	@Override
	public void flatten(Map<String, Object> result) {
		// Entries replace existing result entries that have the same key.
		result.putAll(innerMap);
	}

	@Override
	public Map<String, Object> getProperties() {
		return new LinkedHashMap<String, Object>(innerMap);
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// This copy is shallow: the map is new, but its values are shared with the original.
		return new MapFlatter<T>(new LinkedHashMap<String, T>(innerMap));
	}
}
