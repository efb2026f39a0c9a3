package com.hp.lft.sdk.internal.communication;

/**
 * Receives the events of a SocketClient.
 */
public interface SocketClientEventListener {

	void onMessageReceived(String message);

	/**
	 * The session argument is always null.
	 */
	void onOpen(Object session);

	void onClose(String reason);

	void onError(Throwable error);
}
