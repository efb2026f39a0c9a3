/*
 * Gives read access to the locator value a flatter wraps.
 */
package com.hp.lft.sdk.internal.ai;

public interface LocatorFlatter<T> {
	T get();
}
