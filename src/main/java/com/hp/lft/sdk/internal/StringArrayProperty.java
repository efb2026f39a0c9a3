package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.CloneableObject;

/**
 * A description value holding several strings; it is sent as one string, the values joined with
 * the separator.
 */
public class StringArrayProperty implements CloneableObject {

	private final String[] innerArray;
	private final String separator;

	public StringArrayProperty(String[] values, String separator) {
		this.innerArray = values;
		this.separator = separator;
	}

	public String[] getInnerArray() {
		return innerArray;
	}

	@Override
	public String toString() {
		return String.join(separator, innerArray);
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return new StringArrayProperty(innerArray.clone(), separator);
	}
}
