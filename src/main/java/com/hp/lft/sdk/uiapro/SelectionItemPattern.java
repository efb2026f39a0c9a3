package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * select() replaces any existing selection, while addToSelection and removeFromSelection change
 * only this element's membership; isSelected reads without changing state.
 */
public interface SelectionItemPattern {
    /** Gets a value indicating whether an element is selected.
     * @return
     * @throws GeneralLeanFtException */
    boolean isSelected() throws GeneralLeanFtException;

    /** Deselects any selected items and then selects the current element.
     * @throws GeneralLeanFtException */
    void select() throws GeneralLeanFtException;

    /** Adds the current element to the collection of selected items.
     * @throws GeneralLeanFtException */
    void addToSelection() throws GeneralLeanFtException;

    /** Removes the current element from the collection of selected items.
     * @throws GeneralLeanFtException */
    void removeFromSelection() throws GeneralLeanFtException;
}
