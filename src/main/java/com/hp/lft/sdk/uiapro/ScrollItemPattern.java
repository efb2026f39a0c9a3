package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * One call with no arguments; failure is reported through GeneralLeanFtException.
 */
public interface ScrollItemPattern {

    /** Scrolls the object into view
     * @throws GeneralLeanFtException */
    void scrollIntoView() throws GeneralLeanFtException;
}
