/*
 * Collects settings for a device session, read back through plain getters. Each setter returns
 * this so calls chain, as in new
 * DeviceSessionOptions().setCollectLogs(false).setEnableServiceVirtualization(true).
 */
package com.hp.lft.sdk.mobile;

public class DeviceSessionOptions {
	/**
	 * Null until setAppsToInstall is called, and the setter stores the array reference it is
	 * given.
	 */
	private ApplicationDescription[] appsToInstall;
	private DeviceSource deviceSource;
	/**
	 * Logs are collected by default; only setCollectLogs(false) turns this off, while service
	 * virtualization starts off.
	 */
	private boolean collectLogs = true;
	/**
	 * Starts as null, unlike the two boolean flags, so callers of getCollectVitals must handle
	 * null when no vitals options were set.
	 */
	private DeviceVitalsCollectOptions collectVitals;
	private boolean enableServiceVirtualization = false;
	
	public ApplicationDescription[] getAppsToInstall() {
		return appsToInstall;
	}
	public DeviceSessionOptions setAppsToInstall(ApplicationDescription[] appsToInstall) {
		this.appsToInstall = appsToInstall;
		return this;
	}
	public DeviceSource getDeviceSource() {
		return deviceSource;
	}
	public DeviceSessionOptions setDeviceSource(DeviceSource deviceSource) {
		this.deviceSource = deviceSource;
		return this;
	}
	public boolean isCollectLogs() {
		return collectLogs;
	}
	public DeviceSessionOptions setCollectLogs(boolean collectLogs) {
		this.collectLogs = collectLogs;
		return this;
	}
	public DeviceVitalsCollectOptions getCollectVitals() {
		return collectVitals;
	}
	public DeviceSessionOptions setCollectVitals(DeviceVitalsCollectOptions collectOptions) {
		this.collectVitals = collectOptions;
		return this;
	}

    public boolean isEnableServiceVirtualization() {
        return enableServiceVirtualization;
    }

    public DeviceSessionOptions setEnableServiceVirtualization(boolean enableServiceVirtualization) {
        this.enableServiceVirtualization = enableServiceVirtualization;
        return this;
    }
}
