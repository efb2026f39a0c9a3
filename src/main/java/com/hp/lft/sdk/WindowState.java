package com.hp.lft.sdk;

/**
 * The display state of a window.
 */
public enum WindowState {
	MAXIMIZED,
	MINIMIZED,
	NORMAL
}
