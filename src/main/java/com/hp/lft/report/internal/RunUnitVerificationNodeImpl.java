/*
 * A verification node whose operation, HTML result table and compared values are set after
 * construction through plain setters; each stays null until it is set.
 */
package com.hp.lft.report.internal;

import com.hp.lft.report.VerificationParameter;

import java.util.List;

public class RunUnitVerificationNodeImpl extends RunUnitNodeBaseImpl implements RunUnitVerificationNode, ReportVerificationEventInfo {

    private String operation;
    private String data;
    private List<VerificationParameter> parameters;

    public RunUnitVerificationNodeImpl() {
        super(ReportEventType.Verification);
    }

    @Override
    public String getOperation() {
        return operation;
    }

    @Override
    public void setOperation(String operation) {
        this.operation = operation;
    }

    @Override
    public String getData() {
        return data;
    }

    @Override
    public void setData(String html) {
        this.data = html;
    }

    @Override
    public List<VerificationParameter> getParameters() {
        return parameters;
    }

    @Override
    public void setParameters(List<VerificationParameter> parameters) {
        // Keeps the caller's list itself, so later changes to that list show in the node.
        this.parameters = parameters;
    }
}
