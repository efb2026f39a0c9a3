package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * Reads and writes named values of an object.
 */
public interface MapApi {

	Object get(String name) throws GeneralLeanFtException;

	void set(String name, Object value) throws GeneralLeanFtException;
}
