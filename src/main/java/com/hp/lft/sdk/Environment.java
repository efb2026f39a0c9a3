package com.hp.lft.sdk;

/**
 * Marks the environment, local or remote, that owns test objects.
 */
public interface Environment {
}
