package com.hp.lft.report.internal;

/**
 * Receives the report's events as nodes are added: structure levels opened and closed, reported
 * events, verifications, run-time errors and SDK steps. A listener that throws is logged and
 * does not stop the report.
 */
public interface ReportListener {

    void onStructureOpenedEvent(ReportStructureEventInfo eventInfo);

    void onStructureClosedEvent(ReportStructureEventInfo eventInfo);

    void onReportCustomEvent(ReportCustomEventInfo eventInfo);

    void onVerification(ReportVerificationEventInfo eventInfo);

    void onRuntimeErrorEvent(ReportRuntimeErrorEventInfo eventInfo);

    void onSdkOperation(RunUnitOperationNode operationNode);
}
