package com.hp.lft.sdk;

/**
 * The anchor point of a Location on an object.
 */
public enum Position {
	CENTER,
	TOP_LEFT,
	TOP_RIGHT,
	BOTTOM_LEFT,
	BOTTOM_RIGHT
}
