package com.hp.lft.sdk;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * SDK settings that can be changed before SDK.init. The defaults are a local engine at
 * ws://localhost:5095, launched automatically, with a 20 s connection and a 60 s response
 * timeout.
 */
public class ModifiableSDKConfiguration implements SDKConfiguration {

	private URI serverAddress;
	private boolean autoLaunch = true;
	private int connectionTimeoutSeconds = 20;
	private int responseTimeoutSeconds = 60;

	public ModifiableSDKConfiguration() throws URISyntaxException {
		serverAddress = new URI("ws://localhost:5095");
	}

	@Override
	public URI getServerAddress() {
		return serverAddress;
	}

	public void setServerAddress(URI serverAddress) {
		this.serverAddress = serverAddress;
	}

	@Override
	public boolean getAutoLaunch() {
		return autoLaunch;
	}

	public void setAutoLaunch(boolean autoLaunch) {
		this.autoLaunch = autoLaunch;
	}

	@Override
	public int getConnectionTimeoutSeconds() {
		return connectionTimeoutSeconds;
	}

	public void setConnectionTimeoutSeconds(int connectionTimeoutSeconds) {
		this.connectionTimeoutSeconds = connectionTimeoutSeconds;
	}

	@Override
	public int getResponseTimeoutSeconds() {
		return responseTimeoutSeconds;
	}

	public void setResponseTimeoutSeconds(int responseTimeoutSeconds) {
		this.responseTimeoutSeconds = responseTimeoutSeconds;
	}
}
