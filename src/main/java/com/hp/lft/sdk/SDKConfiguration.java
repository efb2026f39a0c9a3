package com.hp.lft.sdk;

import java.net.URI;

/**
 * The settings SDK.init reads: the runtime engine's address, whether a local engine is launched
 * automatically, and the connection and response timeouts.
 */
public interface SDKConfiguration {

	URI getServerAddress();

	boolean getAutoLaunch();

	/**
	 * Seconds to keep trying to connect to the runtime engine.
	 */
	int getConnectionTimeoutSeconds();

	/**
	 * Seconds to wait for the runtime engine's reply to a message.
	 */
	int getResponseTimeoutSeconds();
}
