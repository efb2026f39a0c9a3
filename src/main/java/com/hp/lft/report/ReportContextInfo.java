package com.hp.lft.report;

import java.util.Map;

/**
 * The details of a reporting context beside its name: its mode, description and additional data.
 * The setters return this, so they can be chained.
 */
public class ReportContextInfo {

    private ReportContextMode contextMode = ReportContextMode.Normal;
    private String description;
    private Map<String, Object> data;

    public ReportContextMode getContextMode() {
        return contextMode;
    }

    public ReportContextInfo setContextMode(ReportContextMode contextMode) {
        this.contextMode = contextMode;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public ReportContextInfo setDescription(String description) {
        this.description = description;
        return this;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public ReportContextInfo setData(Map<String, Object> data) {
        this.data = data;
        return this;
    }
}
