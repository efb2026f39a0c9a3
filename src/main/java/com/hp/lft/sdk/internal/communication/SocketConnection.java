package com.hp.lft.sdk.internal.communication;

/**
 * A request-and-reply connection to the runtime engine. A request and its reply carry the same
 * "uid" header field.
 */
public interface SocketConnection {

	boolean isConnected();

	/**
	 * Sends the request frame and returns the reply frame whose uid is requestId. Throws when no
	 * reply comes within the response timeout or the connection closes first.
	 */
	String sendAndWait(String requestId, String message) throws CommunicationException;

	void close() throws CommunicationException;
}
