package com.hp.lft.sdk.ai;

/**
 * Defines the {@link Relation} types that can be used for an Object locator. 
 */
public enum RelationType {
	/**
	 * Each constant names where the anchor lies relative to the located object.
	 */
	WITH_ANCHOR_ABOVE,
	WITH_ANCHOR_BELOW,
	WITH_ANCHOR_ON_LEFT,
	WITH_ANCHOR_ON_RIGHT;
}
