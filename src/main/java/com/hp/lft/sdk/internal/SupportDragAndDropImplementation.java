package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.DragAndDropArgs;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.SupportDragAndDrop;

/**
 * The two halves of a drag and drop: drag on the source, then drop on the target.
 */
public interface SupportDragAndDropImplementation extends SupportDragAndDrop {

	void drag(DragAndDropArgs args) throws GeneralLeanFtException;

	void drop(DragAndDropArgs args) throws GeneralLeanFtException;
}
