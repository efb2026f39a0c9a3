package com.hp.lft.report.internal;

/**
 * An event the test reported.
 */
public class RunUnitNodeCustom extends RunUnitNodeBaseImpl implements ReportCustomEventInfo {

    public RunUnitNodeCustom() {
        super(ReportEventType.CustomStep);
    }
}
