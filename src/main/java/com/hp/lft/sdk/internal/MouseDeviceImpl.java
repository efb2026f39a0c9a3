package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.MouseDevice;

/**
 * The mouse of a desktop environment.
 */
public class MouseDeviceImpl implements MouseDevice {

	private final DesktopEnvironmentImpl environment;

	public MouseDeviceImpl(DesktopEnvironmentImpl environment) {
		this.environment = environment;
	}
}
