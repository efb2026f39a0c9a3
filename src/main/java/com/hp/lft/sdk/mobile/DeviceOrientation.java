package com.hp.lft.sdk.mobile;

/**
 * The orientation of a device screen.
 */
public enum DeviceOrientation {
	PORTRAIT,
	LANDSCAPE
}
