package com.hp.lft.sdk;

/**
 * Options of a click: the button (left by default) and the location (the center by default),
 * e.g. <code>new ClickArgs(MouseButton.RIGHT).at(new Location(Position.TOP_LEFT))</code>.
 */
public class ClickArgs {

	private MouseButton button = MouseButton.LEFT;
	private Location location = new Location(Position.CENTER);

	public ClickArgs() {
	}

	public ClickArgs(MouseButton button) {
		this.button = button;
	}

	/**
	 * Sets the location to click and returns these arguments.
	 */
	public ClickArgs at(Location location) {
		this.location = location;
		return this;
	}

	public MouseButton getButton() {
		return button;
	}

	public Location getLocation() {
		return location;
	}
}
