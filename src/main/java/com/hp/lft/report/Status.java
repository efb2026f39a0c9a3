package com.hp.lft.report;

/**
 * The status of a report node. The order is by severity: a node takes the most severe status of
 * its children.
 */
public enum Status {
    Passed,
    Warning,
    Failed
}
