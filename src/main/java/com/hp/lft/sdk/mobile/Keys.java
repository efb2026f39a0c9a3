package com.hp.lft.sdk.mobile;

/**
 * Keys that can be sent to a device. Each is sent as its camel-case name, e.g. VOLUME_UP as
 * "VolumeUp".
 */
public enum Keys {
	HOME,
	BACK,
	MENU,
	ENTER,
	DELETE,
	VOLUME_UP,
	VOLUME_DOWN,
	POWER
}
