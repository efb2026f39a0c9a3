package com.hp.lft.sdk.internal;

/**
 * Marks objects that stand for an operation target which is not a test object, such as the
 * desktop or a launched application.
 */
public interface UtilityObject {
}
