package com.hp.lft.sdk;

/**
 * A mouse button. getValue is the numeric code the runtime engine receives.
 */
public enum MouseButton {
	LEFT(0),
	RIGHT(1),
	MIDDLE(2);

	private final int value;

	MouseButton(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
