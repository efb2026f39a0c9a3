package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * An item of a Container, known by its identifier (a text or a native index) and shown by its
 * text.
 */
public interface ContainerItem {

	Object getIdentifier();

	String getTextRepresentation() throws GeneralLeanFtException;
}
