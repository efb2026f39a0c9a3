package com.hp.lft.sdk.internal;

/**
 * How an operation is reported. An operation that passes no mode to executeWithEvents is NORMAL:
 * reported whether it succeeds or fails. ON_ERROR_ONLY operations are reported only when they
 * fail.
 */
public enum ReportMode {
	NORMAL,
	ON_ERROR_ONLY
}
