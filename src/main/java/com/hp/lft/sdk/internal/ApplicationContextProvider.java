package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;

import java.util.Map;

/**
 * Gives named details of the application context an object runs in, for reports.
 */
public interface ApplicationContextProvider {

	Map<String, String> getInfo() throws GeneralLeanFtException;
}
