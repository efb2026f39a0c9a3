package com.hp.lft.sdk;

/**
 * The mouse of a desktop environment.
 */
public interface MouseDevice {
}
