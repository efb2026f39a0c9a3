package com.hp.lft.report;

/**
 * A named value of a verification, shown as a column of its result table. An unnamed parameter
 * is shown by its position.
 */
public class VerificationParameter {

    public String name;
    public Object value;

    public VerificationParameter(Object value) {
        this(null, value);
    }

    public VerificationParameter(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
