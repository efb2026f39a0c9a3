package com.hp.lft.sdk;

/**
 * A key held down while keys are sent; combined in an EnumSet.
 */
public enum KeyModifier {
	CTRL,
	SHIFT,
	ALT
}
