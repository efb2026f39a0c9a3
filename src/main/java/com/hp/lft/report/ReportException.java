package com.hp.lft.report;

/**
 * Thrown when the report cannot be written or a report call is not valid in its state.
 */
public class ReportException extends Exception {

    public ReportException(String message) {
        super(message);
    }

    public ReportException(String message, Throwable cause) {
        super(message, cause);
    }
}
