package com.hp.lft.sdk;

/**
 * A handle on an object that lives in the application under test. The runtime engine hands it out
 * as a dynamic proxy; calls on it are sent back to the engine.
 */
public interface NativeObject {
}
