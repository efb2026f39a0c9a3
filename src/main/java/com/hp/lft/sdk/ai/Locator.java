package com.hp.lft.sdk.ai;

/**
 * This interface represents an Object locator.
 */
public interface Locator {
}
