package com.hp.lft.sdk;

/**
 * The direction of a swipe gesture.
 */
public enum SwipeDirection {
	UP,
	DOWN,
	LEFT,
	RIGHT
}
