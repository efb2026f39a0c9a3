/*
 * Declares reading a control's ToggleState and switching it with toggle(); either call may throw
 * GeneralLeanFtException.
 */
package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.GeneralLeanFtException;

public interface TogglePattern {

    ToggleState getToggleState() throws GeneralLeanFtException;

    void toggle() throws GeneralLeanFtException;
}
