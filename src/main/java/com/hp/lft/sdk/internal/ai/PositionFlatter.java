/*
 * Flattens a Position locator into two map entries: a direction string under "locator" and a
 * one-based index under "locator_data". clone copies the direction and index into a new Position.
 */
package com.hp.lft.sdk.internal.ai;

import com.hp.lft.sdk.CloneableObject;
import com.hp.lft.sdk.ai.Position;
import com.hp.lft.sdk.internal.GroupedPropertyFlatter;

import java.util.Map;

public class PositionFlatter implements GroupedPropertyFlatter, CloneableObject,
		LocatorFlatter<Position> {
	final private Position position;

	public PositionFlatter(Position position) {
		this.position = position;
	}

	@Override
	public Position get() {
		return position;
	}

	@Override
	public void flatten(Map<String, Object> result) {
		result.put("locator", positionToStr());
		// The stored index is zero-based; for example, index 0 is written as 1 and index 2 as 3.
		result.put("locator_data", indexToOneBased());
	}

	private String positionToStr() {
		// A direction with no matching case returns null, and a null direction makes this switch
		// throw NullPointerException.
		switch (position.getDirection()) {
		case FROM_TOP:
			return "fromTop";
		case FROM_LEFT:
			return "fromLeft";
		case FROM_RIGHT:
			return "fromRight";
		case FROM_BOTTOM:
			return "fromBottom";
		}

		return null;
	}

	private int indexToOneBased() {
		return position.getIndex() + 1;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return new PositionFlatter(new Position(position.getDirection(),
				position.getIndex()));
	}
}
