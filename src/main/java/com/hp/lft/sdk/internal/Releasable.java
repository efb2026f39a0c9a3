package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * A resource that is held until it is released.
 */
public interface Releasable {

	void release() throws GeneralLeanFtException;
}
