package com.hp.lft.report;

/**
 * Whether partial reports are written besides the run's report: none, one for each test as it
 * ends, or one for each test class as it ends.
 */
public enum ReportGranularity {
    Off,
    PerTest,
    PerClass
}
