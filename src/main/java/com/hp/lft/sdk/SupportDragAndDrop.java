package com.hp.lft.sdk;

/**
 * An object that can be dragged and dropped on another such object.
 */
public interface SupportDragAndDrop {

	void dragAndDropOn(SupportDragAndDrop dropTarget) throws GeneralLeanFtException;

	void dragAndDropOn(SupportDragAndDrop dropTarget, DragAndDropArgs args) throws GeneralLeanFtException;
}
