/*
 * The static configuration field is the only state: it is non-null only while an init has
 * completed and no cleanup has run since. Both entry points synchronize on the class, so an init
 * and a cleanup on different threads never interleave.
 */
package com.hp.lft.sdk;

import com.hp.lft.common.logging.LogFactory;
import com.hp.lft.common.logging.Logger;
import com.hp.lft.sdk.internal.DefaultContainer;
import com.hp.lft.sdk.internal.ServiceRegistry;
import com.hp.lft.sdk.internal.common.MessageTypes;
import com.hp.lft.sdk.internal.communication.ConnectionConfiguration;
import com.hp.lft.sdk.internal.communication.SocketConnection;
import com.hp.lft.sdk.internal.communication.SocketConnectionInternal;

import java.util.HashMap;

/**
 * Starts and stops the SDK. init connects to the runtime engine at the configured address and
 * opens a session; cleanup closes the session and the connection. A second init first cleans up
 * the first.
 */
public final class SDK {

	private static final Logger logger = LogFactory.getLogger(SDK.class.getName());

	private static SDKConfiguration configuration;

	private SDK() {
	}

	public static synchronized void init(SDKConfiguration sdkConfiguration) throws GeneralLeanFtException {
		logger.entry("init", sdkConfiguration.getServerAddress());
		// A live session is closed before a new connection is created for the next one.
		if (configuration != null) {
			cleanup();
		}
		DefaultContainer container = ServiceRegistry.getDefaultContainer();
		SocketConnectionInternal connection = container.getConnectionFactory().createConnection();
		// Timeouts are applied before connect is called.
		connection.configure(new ConnectionConfiguration(sdkConfiguration.getConnectionTimeoutSeconds(), sdkConfiguration.getResponseTimeoutSeconds()));
		connection.connect(sdkConfiguration.getServerAddress());
		try {
			container.getCommunicationClient().send(MessageTypes.NewSessionCommand, new HashMap<String, Object>(), null);
		} catch (GeneralLeanFtException e) {
			// If the engine refuses the session, the new connection is closed and configuration
			// stays null, so the SDK is left uninitialized.
			connection.close();
			throw e;
		}
		// Set only after the session opened, so cleanup sends a close-session command only for a
		// completed init.
		configuration = sdkConfiguration;
		logger.exit("init");
	}

	/**
	 * Closes the session and the connection; failures are logged, not thrown.
	 */
	public static synchronized void cleanup() {
		logger.entry("cleanup");
		DefaultContainer container = ServiceRegistry.getDefaultContainer();
		SocketConnection connection = container.getConnectionFactory().getConnection();
		if (configuration != null && connection != null) {
			try {
				container.getCommunicationClient().send(MessageTypes.CloseSessionCommand, new HashMap<String, Object>(), null);
			} catch (GeneralLeanFtException e) {
				logger.error("Failed to close the session", e);
			}
			// Tried even when closing the session failed, since each step has its own catch.
			try {
				connection.close();
			} catch (GeneralLeanFtException e) {
				logger.error("Failed to close the connection", e);
			}
		}
		// Cleared in every case, so a later init does not run cleanup again for this session.
		configuration = null;
		logger.exit("cleanup");
	}
}
