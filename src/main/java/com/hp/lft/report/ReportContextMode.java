package com.hp.lft.report;

/**
 * The kind of a reporting context: a plain context, or a context that groups verifications.
 */
public enum ReportContextMode {
    Normal,
    Verification
}
