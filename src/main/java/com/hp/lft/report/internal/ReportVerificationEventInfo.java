package com.hp.lft.report.internal;

/**
 * What a report listener receives for a verification: the report node itself.
 */
public interface ReportVerificationEventInfo extends RunUnitNodeBase {
}
