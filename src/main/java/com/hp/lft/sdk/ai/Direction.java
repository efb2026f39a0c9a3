/*
 * Names the four sides, top, left, right and bottom, a direction starts from.
 */
package com.hp.lft.sdk.ai;

public enum Direction {
	FROM_TOP,
	FROM_LEFT,
	FROM_RIGHT,
	FROM_BOTTOM;
}
