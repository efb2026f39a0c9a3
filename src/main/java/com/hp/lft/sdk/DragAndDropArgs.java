package com.hp.lft.sdk;

/**
 * Options of a drag and drop: the button held (left by default), and the locations where the
 * drag starts and where the drop ends (the center of each object by default).
 */
public class DragAndDropArgs {

	private MouseButton button = MouseButton.LEFT;
	private Location dragLocation = new Location(Position.CENTER);
	private Location dropLocation = new Location(Position.CENTER);

	public DragAndDropArgs() {
	}

	public DragAndDropArgs(MouseButton button, Location dragLocation, Location dropLocation) {
		this.button = button;
		this.dragLocation = dragLocation;
		this.dropLocation = dropLocation;
	}

	public MouseButton getButton() {
		return button;
	}

	public Location getDragLocation() {
		return dragLocation;
	}

	public Location getDropLocation() {
		return dropLocation;
	}
}
