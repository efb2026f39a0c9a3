package com.hp.lft.sdk.internal;

/**
 * Builds the path of a tree node from its parts, joined with ";". A part is a node text, or an
 * int that stands for the node's index and is written as "#index".
 */
public final class TreeHelper {

	private TreeHelper() {
	}

	public static String buildNodePath(Object... pathParts) {
		return PathBuilder.build(";", pathParts);
	}
}
