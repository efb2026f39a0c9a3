package com.hp.lft.report.internal;

import com.hp.lft.report.Status;

/**
 * A run-time error of the test: a Failed node named after the throwable's class, with its message
 * as description.
 */
public class RunUnitNodeRunTimeError extends RunUnitNodeBaseImpl implements ReportRuntimeErrorEventInfo {

    public RunUnitNodeRunTimeError(Throwable throwable) {
        super(ReportEventType.RunTimeError);
        setName(throwable.getClass().getName());
        setDescription(throwable.getMessage());
        setException(throwable);
        setStatus(Status.Failed);
    }
}
