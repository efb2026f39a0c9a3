/*
 * Defines one operation, invoke(), which reports failure by throwing GeneralLeanFtException.
 */
package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.GeneralLeanFtException;

public interface InvokePattern {
    void invoke() throws GeneralLeanFtException;
}
