package com.hp.lft.sdk.internal.mobile;

/**
 * A mobile device lab reached through the runtime engine.
 */
public interface MobileCenterLab {
}
