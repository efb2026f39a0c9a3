package com.hp.lft.sdk.internal;

/**
 * Creates description builders; no part of the SDK asks it for one yet.
 */
public interface DescriptionBuilderFactory {
}
