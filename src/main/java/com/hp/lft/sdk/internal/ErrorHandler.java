package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;

import java.util.Map;

/**
 * Handles an error reply of the runtime engine; usually it throws.
 */
public interface ErrorHandler {

	void onError(int errorCode, String errorMessage) throws GeneralLeanFtException;

	void onError(int errorCode, Map<String, Object> responseData) throws GeneralLeanFtException;
}
