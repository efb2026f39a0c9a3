package com.hp.lft.report.internal;

/**
 * Passes the report's events on to a run in the remote testing lab. Such a run is not part of
 * this SDK (no remote run is ever configured here), so the events are passed on to nothing.
 */
public class ReportToSrfListener implements ReportListener {

    @Override
    public void onStructureOpenedEvent(ReportStructureEventInfo eventInfo) {
    }

    @Override
    public void onStructureClosedEvent(ReportStructureEventInfo eventInfo) {
    }

    @Override
    public void onReportCustomEvent(ReportCustomEventInfo eventInfo) {
    }

    @Override
    public void onVerification(ReportVerificationEventInfo eventInfo) {
    }

    @Override
    public void onRuntimeErrorEvent(ReportRuntimeErrorEventInfo eventInfo) {
    }

    @Override
    public void onSdkOperation(RunUnitOperationNode operationNode) {
    }
}
