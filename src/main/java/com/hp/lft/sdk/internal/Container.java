package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * A test object holding items; ContainerHelper builds the items through it. Identifiers are
 * texts or native indexes, the lowest index being getMinimumItemIndex.
 */
public interface Container<TItem> {

	TItem createItemFromIdentifier(Object identifier, String text) throws GeneralLeanFtException;

	int getMinimumItemIndex();
}
