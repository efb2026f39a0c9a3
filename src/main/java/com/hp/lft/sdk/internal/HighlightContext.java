package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * An object that can say whether it may be highlighted now.
 */
public interface HighlightContext {

	boolean isValidForHighlight() throws GeneralLeanFtException;
}
