package com.hp.lft.sdk.internal;

/**
 * An item of a Container, known by its identifier (a text or a native index).
 */
public interface ContainerItem {

	Object getIdentifier();
}
