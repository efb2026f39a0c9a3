package com.hp.lft.sdk.java;

/**
 * Orientation of a slider visual object in a Java application.
 */
public enum SliderOrientation {
	/** slider is horizontal */
	HORIZONTAL,
	
	/** slider is vertical */
	VERTICAL,
}
