package com.hp.lft.report.internal;

/**
 * What a report listener receives for a structure level (run, package, class, test, context...) opened or closed: the report node itself.
 */
public interface ReportStructureEventInfo extends RunUnitNodeBase {
}
