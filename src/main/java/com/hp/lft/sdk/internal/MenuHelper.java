package com.hp.lft.sdk.internal;

/**
 * Builds the path of a menu item from its parts, joined with ";". A part is an item text, or an
 * int that stands for the item's index and is written as "#index".
 */
public final class MenuHelper {

	private MenuHelper() {
	}

	public static String buildMenuPath(Object... pathParts) {
		return PathBuilder.build(";", pathParts);
	}
}
