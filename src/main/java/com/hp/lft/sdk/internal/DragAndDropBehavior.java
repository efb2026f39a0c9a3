package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.DragAndDropArgs;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.SupportDragAndDrop;

/**
 * Drags the target and drops it on another object: "Drag"(Location, button) on the target, then
 * the drop target's own drop, "Drop"(Location, button). The drop target must be able to drop.
 */
class DragAndDropBehavior implements SupportDragAndDropImplementation {

	private final TestObjectBase target;

	DragAndDropBehavior(TestObjectBase target) {
		this.target = target;
	}

	@Override
	public void dragAndDropOn(SupportDragAndDrop dropTarget) throws GeneralLeanFtException {
		dragAndDropOn(dropTarget, new DragAndDropArgs());
	}

	@Override
	public void dragAndDropOn(SupportDragAndDrop dropTarget, DragAndDropArgs args) throws GeneralLeanFtException {
		if (!(dropTarget instanceof SupportDragAndDropImplementation)) {
			throw new GeneralLeanFtException("The drop target does not support drop");
		}
		drag(args);
		((SupportDragAndDropImplementation) dropTarget).drop(args);
	}

	@Override
	public void drag(DragAndDropArgs args) throws GeneralLeanFtException {
		DragAndDropArgs dragArgs = args != null ? args : new DragAndDropArgs();
		target.executeMethod("Drag", dragArgs.getDragLocation(), dragArgs.getButton().getValue());
	}

	@Override
	public void drop(DragAndDropArgs args) throws GeneralLeanFtException {
		DragAndDropArgs dropArgs = args != null ? args : new DragAndDropArgs();
		target.executeMethod("Drop", dropArgs.getDropLocation(), dropArgs.getButton().getValue());
	}
}
