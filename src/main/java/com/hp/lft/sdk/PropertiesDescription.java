package com.hp.lft.sdk;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;

/**
 * A description held as a map from property name to value. A null value removes the property, so
 * builders can pass every field on unchanged. clone copies the map deeply: values that are
 * CloneableObject are cloned as well.
 */
public class PropertiesDescription implements Description, Cloneable {

	protected Map<String, Object> properties = new LinkedHashMap<String, Object>();

	public PropertiesDescription() {
	}

	/**
	 * Sets the value of a property; a null value removes it.
	 */
	public void insertValue(String name, Object value) {
		if (value == null) {
			properties.remove(name);
		} else {
			properties.put(name, value);
		}
	}

	public Object getValueAs(String name) {
		return properties.get(name);
	}

	public StringProperty getValueAsStringProperty(String name) {
		return (StringProperty) properties.get(name);
	}

	/**
	 * Returns a read-only view of the properties, in the order they were first set.
	 */
	public Map<String, Object> getProperties() {
		return Collections.unmodifiableMap(properties);
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		PropertiesDescription copy = (PropertiesDescription) super.clone();
		copy.properties = new LinkedHashMap<String, Object>();
		for (Entry<String, Object> entry : properties.entrySet()) {
			Object value = entry.getValue();
			copy.properties.put(entry.getKey(), value instanceof CloneableObject ? ((CloneableObject) value).clone() : value);
		}
		return copy;
	}
}
