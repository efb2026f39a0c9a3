package com.hp.lft.sdk.internal;

/**
 * Gives every part of the SDK the one process-wide container of shared services.
 */
public final class ServiceRegistry {

	private static final DefaultContainer defaultContainer = new DefaultContainer();

	private ServiceRegistry() {
	}

	public static DefaultContainer getDefaultContainer() {
		return defaultContainer;
	}
}
