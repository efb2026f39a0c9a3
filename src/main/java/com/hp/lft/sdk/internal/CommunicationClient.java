package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;

import java.util.Map;

/**
 * Sends a message to the runtime engine and returns the data of its reply. An error reply goes to
 * the handler when one is given; with no handler it is thrown as GeneralLeanFtException.
 */
public interface CommunicationClient {

	Map<String, Object> send(String type, Map<String, Object> data, ErrorHandler errorHandler) throws GeneralLeanFtException;
}
