package com.hp.lft.report.internal;

/**
 * What a report listener receives for a run-time error: the report node itself.
 */
public interface ReportRuntimeErrorEventInfo extends RunUnitNodeBase {
}
