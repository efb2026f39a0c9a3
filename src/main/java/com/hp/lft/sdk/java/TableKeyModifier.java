package com.hp.lft.sdk.java;

/**
 * A key held down while a table cell is clicked or dragged; sent by name.
 */
public enum TableKeyModifier {
	CTRL,
	SHIFT,
	ALT
}
