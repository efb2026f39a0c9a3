package com.hp.lft.sdk.internal.communication;

/**
 * Creates the connection to the runtime engine and hands out the current one.
 */
public interface ConnectionFactory {

	/**
	 * Creates a new, unconnected connection, which becomes the current one.
	 */
	SocketConnectionInternal createConnection();

	/**
	 * Returns the current connection, or null before createConnection.
	 */
	SocketConnection getConnection();
}
