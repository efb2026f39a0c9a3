package com.hp.lft.sdk.internal;

/**
 * An enum whose constants have a native value.
 */
public interface EnumValueProvider<T> {

	T getValue();
}
