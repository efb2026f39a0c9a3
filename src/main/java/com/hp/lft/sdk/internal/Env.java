package com.hp.lft.sdk.internal;

/**
 * Reads environment variables.
 */
public interface Env {

	/**
	 * Returns the variable's value, or null when it is not set.
	 */
	String get(String name);
}
