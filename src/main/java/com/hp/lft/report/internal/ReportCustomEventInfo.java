package com.hp.lft.report.internal;

/**
 * What a report listener receives for an event the test reported: the report node itself.
 */
public interface ReportCustomEventInfo extends RunUnitNodeBase {
}
