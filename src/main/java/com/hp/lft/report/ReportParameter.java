package com.hp.lft.report;

/**
 * A named argument of an SDK operation, as its report step shows it.
 */
public class ReportParameter {

    private final String name;
    private final Object value;

    public ReportParameter(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }
}
