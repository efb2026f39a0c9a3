package com.hp.lft.sdk.ai;

public enum ScrollDirection {
	/**
	 * Scrolls down towards the bottom of the window.
	 */
	DOWN,
	/**
	 * Scrolls up towards the top of the window.
	 */
	UP,
	/**
	 * Horizontal directions; DOWN and UP above cover vertical scrolling.
	 */
	LEFT,
	RIGHT;
}
