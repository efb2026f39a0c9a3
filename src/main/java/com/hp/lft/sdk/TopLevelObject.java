package com.hp.lft.sdk;

/**
 * Marks test objects that can be described directly on a desktop, without a parent.
 */
public interface TopLevelObject extends TestObject {
}
