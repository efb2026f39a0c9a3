/*
 * Every loader starts from ModifiableSDKConfiguration defaults and overwrites only the keys
 * present, so a file holding just serverAddress keeps the 20 s and 60 s timeouts. The two public
 * loaders differ only in where the stream comes from; both close it with try-with-resources and
 * pass it to loadConfiguration.
 */
package com.hp.lft.sdk;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Properties;

/**
 * Builds SDK settings from a properties file, a class-path resource or the defaults. The keys are
 * serverAddress, autoLaunch, connectionTimeoutSeconds and responseTimeoutSeconds; a missing key
 * keeps its default.
 */
public final class SDKConfigurationFactory {

	private SDKConfigurationFactory() {
	}

	public static ModifiableSDKConfiguration createDefaultSDKConfiguration() throws URISyntaxException {
		return new ModifiableSDKConfiguration();
	}

	public static ModifiableSDKConfiguration loadConfigurationFromExternalPropertiesFile(String path) throws IOException, URISyntaxException {
		try (InputStream stream = new FileInputStream(path)) {
			return loadConfiguration(stream);
		}
	}

	public static ModifiableSDKConfiguration loadConfigurationFromResources(String resourceName) throws IOException, URISyntaxException {
		// getResourceAsStream returns null for a missing resource; try-with-resources skips
		// closing a null, and the check below turns it into an IOException.
		try (InputStream stream = Thread.currentThread().getContextClassLoader().getResourceAsStream(resourceName)) {
			if (stream == null) {
				throw new IOException("Resource not found: " + resourceName);
			}
			return loadConfiguration(stream);
		}
	}

	private static ModifiableSDKConfiguration loadConfiguration(InputStream stream) throws IOException, URISyntaxException {
		Properties properties = new Properties();
		properties.load(stream);
		ModifiableSDKConfiguration configuration = new ModifiableSDKConfiguration();
		String value = properties.getProperty("serverAddress");
		if (value != null) {
			// The trimmed text must parse as a URI, or URISyntaxException is thrown.
			configuration.setServerAddress(new URI(value.trim()));
		}
		value = properties.getProperty("autoLaunch");
		if (value != null) {
			// parseBoolean gives true only for "true" in any letter case; "yes" or "1" become
			// false without an error.
			configuration.setAutoLaunch(Boolean.parseBoolean(value.trim()));
		}
		value = properties.getProperty("connectionTimeoutSeconds");
		if (value != null) {
			// Non-numeric text such as "20s" throws the unchecked NumberFormatException; zero or
			// negative numbers are kept as given.
			configuration.setConnectionTimeoutSeconds(Integer.parseInt(value.trim()));
		}
		value = properties.getProperty("responseTimeoutSeconds");
		if (value != null) {
			configuration.setResponseTimeoutSeconds(Integer.parseInt(value.trim()));
		}
		return configuration;
	}
}
