package com.hp.lft.sdk.internal.communication;

import java.net.URI;

/**
 * Exposes internal operations supported by a {@link SocketConnection}
 */
public interface SocketConnectionInternal extends SocketConnection {

	/**
	 * Connects to the RuntimeEngine on the specified URI
	 * @param serverUri the URI on which the RuntimeEngine is listening
	 * @throws CommunicationException
	 */
	void connect(URI serverUri) throws CommunicationException;
	
	/**
	 * Configures the communication layer with the necessary properties for the connection to the RuntimeEngine
	 * @param configuration
	 */
	void configure(ConnectionConfiguration configuration);
	
}
