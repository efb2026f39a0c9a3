package com.hp.lft.report;

/**
 * Which events the report keeps: All, Warning (warnings and failures), Error (failures) or Off
 * (none). Tests, classes and contexts are always kept.
 */
public enum ReportLevel {
    All,
    Warning,
    Error,
    Off
}
