package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * IUIAExpandCollapsePattern
 */
public interface ExpandCollapsePattern{

    /**
     * Gets the Expand Collapse State of UiObject
     * @return      An ExpandCollapseState object that indicates the state of the element
     *              along the expand-collapse axis.
     * @throws      GeneralLeanFtException Thrown if unable to retrieve ExpandCollapse state of the UiObject.
     */
    ExpandCollapseState getExpandCollapseState() throws GeneralLeanFtException;

    /**
     * Expands the UiObject.
     * @throws GeneralLeanFtException Thrown if unable to expand UiObject.
     */
    void expand() throws GeneralLeanFtException;

    /**
     * Collapses the UiObject.
     * @throws GeneralLeanFtException Thrown if unable to collapse UiObject.
     */
    void collapse() throws GeneralLeanFtException;

}
