package com.hp.lft.sdk.internal.communication;

/**
 * Holds the one connection of the process, a websocket connection through Tyrus.
 */
public class DefaultConnectionFactory implements ConnectionFactory {

	private volatile SocketConnectionInternal connection;

	@Override
	public SocketConnectionInternal createConnection() {
		connection = new WebSocketConnection(new TyrusSocketClient());
		return connection;
	}

	@Override
	public SocketConnection getConnection() {
		return connection;
	}
}
