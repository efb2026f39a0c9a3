package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * Container side of selection; getSelectedChildren spells out java.util.List because this package
 * declares its own List type.
 */
public interface SelectionPattern {
    /** Gets a value that indicates whether the selection can contain more than one
     *  element at a time.
     * @return
     * @throws GeneralLeanFtException */
    boolean canSelectMultipleItems() throws GeneralLeanFtException;

    /** Gets a value that indicates whether the selection is required.
     * @return
     * @throws GeneralLeanFtException */
    boolean isSelectionRequired() throws GeneralLeanFtException;

    /** Gets a list of the selected elements.
     * @return
     * @throws GeneralLeanFtException */
    java.util.List<Object> getSelectedChildren() throws GeneralLeanFtException;
}
