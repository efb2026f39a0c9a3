package com.hp.lft.report.internal;

/**
 * A report node is in progress from its creation until its level is closed.
 */
public enum RunUnitNodeState {
    InProgress,
    Done
}
