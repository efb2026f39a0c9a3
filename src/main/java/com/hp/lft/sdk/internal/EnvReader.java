package com.hp.lft.sdk.internal;

/**
 * Reads the environment variables of this process.
 */
public class EnvReader implements Env {

	@Override
	public String get(String name) {
		return System.getenv(name);
	}
}
