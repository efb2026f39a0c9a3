package com.hp.lft.report;

/**
 * When a snapshot of the test object is added to an SDK step: never, only when the operation
 * fails, or always. The engine receives the ordinal, so the order of the constants is fixed.
 */
public enum CaptureLevel {
    Off,
    OnError,
    All
}
