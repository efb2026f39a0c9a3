package com.hp.lft.report;

/**
 * The settings the reporter is initialized with.
 */
public interface ReportConfiguration {

    /**
     * The folder in which the report folder is made.
     */
    String getTargetDirectory();

    /**
     * The name of the report folder.
     */
    String getReportFolder();

    String getTitle();

    String getDescription();

    /**
     * Whether a new run replaces the report in the report folder, rather than going to a new
     * folder.
     */
    boolean isOverrideExisting();

    ReportLevel getReportLevel();

    CaptureLevel getSnapshotsLevel();

    ReportGranularity getReportGranularity();
}
