package com.hp.lft.sdk.ai;

/**
 * Enables to locate an {@link AiObject} by its order among the matching objects, counted from one side
 * of the window.
 */
public class Position implements Locator {

	private final Direction direction;
	private final int index;

	/**
	 * @param direction the side the objects are counted from
	 * @param zeroBasedIndex the object's place in that order; 0 is the nearest to the side
	 */
	public Position(Direction direction, int zeroBasedIndex) {
		this.direction = direction;
		this.index = zeroBasedIndex;
	}

	public Direction getDirection() {
		return direction;
	}

	public int getIndex() {
		return index;
	}
}
