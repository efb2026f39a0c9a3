package com.hp.lft.sdk;

/**
 * The keyboard of a desktop environment.
 */
public interface KeyboardDevice {
}
