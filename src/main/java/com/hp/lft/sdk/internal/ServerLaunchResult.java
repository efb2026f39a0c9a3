package com.hp.lft.sdk.internal;

/**
 * The outcome of ServerLauncher.launchIfNeeded. ALREADY_RUNNING means an engine was running and
 * none was launched, so none is to be closed later.
 */
public enum ServerLaunchResult {
	SUCCESS,
	ALREADY_RUNNING,
	FAILED,
	FAILED_CONFLICTING_PROCESS_RUNNING,
	FAILED_CONFLICTING_ROLE_RUNNING
}
