package com.hp.lft.sdk;

/**
 * A description property value that is matched as a regular expression.
 */
public class RegExpProperty extends StringProperty {

	public RegExpProperty(String pattern) {
		super(pattern);
	}

	public String getPattern() {
		return getValue();
	}
}
