package com.hp.lft.sdk.internal.communication;

import java.net.URI;

/**
 * A websocket client: opens a connection to one URI, sends text frames and reports what arrives
 * to its listeners.
 */
public interface SocketClient {

	boolean isConnected();

	boolean isConnecting();

	boolean isClosed();

	boolean isClosing();

	void init(URI uri);

	void open() throws CommunicationException;

	void send(String message) throws CommunicationException;

	void close() throws CommunicationException;

	void cleanup() throws CommunicationException;

	void addSocketClientEventListener(SocketClientEventListener listener);

	void removeSocketClientEventListener(SocketClientEventListener listener);
}
