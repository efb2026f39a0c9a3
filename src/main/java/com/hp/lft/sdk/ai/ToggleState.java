package com.hp.lft.sdk.ai;

/**
 * Represents a state of a button such as a CheckBox.
 */
public enum ToggleState {
	/**
	 * OFF is declared first, so its ordinal is 0 and ON's is 1.
	 */
	OFF,
	ON
}
