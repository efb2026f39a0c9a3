package com.hp.lft.sdk.java;

/**
 * What a Java calendar control shows; the engine's "style" property names it.
 */
public enum CalendarStyle {
	DATE,
	TIME,
	CALENDAR
}
