package com.hp.lft.sdk.internal.communication;

/**
 * Timeouts of the connection to the runtime engine: how long connect keeps trying, and how long
 * a request waits for its reply.
 */
public class ConnectionConfiguration {

	private final int connectionTimeoutSeconds;
	private final int responseTimeoutSeconds;

	public ConnectionConfiguration(int connectionTimeoutSeconds, int responseTimeoutSeconds) {
		this.connectionTimeoutSeconds = connectionTimeoutSeconds;
		this.responseTimeoutSeconds = responseTimeoutSeconds;
	}

	public int getConnectionTimeoutSeconds() {
		return connectionTimeoutSeconds;
	}

	public int getResponseTimeoutSeconds() {
		return responseTimeoutSeconds;
	}
}
