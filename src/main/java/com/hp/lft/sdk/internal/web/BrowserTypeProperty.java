package com.hp.lft.sdk.internal.web;

import com.hp.lft.sdk.RegExpProperty;
import com.hp.lft.sdk.web.BrowserType;

/**
 * A property containing BrowserType.
 */
public class BrowserTypeProperty extends RegExpProperty {
	/** The browser type */
	private final BrowserType type;
	
	/** Constructs a regular-expression property matching values that start with the BrowserType's display name */
	public BrowserTypeProperty(BrowserType type) {
		// Appending ".*" matches any value starting with the name. For example, CHROME gives
		// "Chrome.*", which also matches "Chrome Headless".
		super(getBrowserTypeStringForDescription(type) + ".*");
		this.type = type;
	}

	/** Converts the BrowserType into a friendlier name to display in test object descriptions */
	private static String getBrowserTypeStringForDescription(BrowserType type) {
		// A null type throws NullPointerException here, so construction fails before the
		// superclass constructor runs.
		switch (type) {
			case INTERNET_EXPLORER:
				return "Internet Explorer";
			case FIREFOX:
				return "Mozilla Firefox";
			case CHROME:
				return "Chrome";
			case HEADLESS_CHROME:
				return "Chrome Headless";
			case EDGE_CHROMIUM:
				return "Chromium Edge";
			default:
				return type.toString();
		}
	}

	/** Returns the BrowserType */
	public BrowserType getType() {
		return type;
	}
}
