/*
 * Holds each report setting in a mutable field, with a getter from ReportConfiguration and a plain
 * setter. The setters store any value given, including null, without checking it.
 * ReportConfigurationFactory builds its results through these same setters.
 */
package com.hp.lft.report;

/**
 * Report settings that can be changed. The defaults: the working directory as target, folder
 * RunResults, title "Run Results", no description, existing reports replaced, every event
 * reported, no snapshots and no partial reports.
 */
public class ModifiableReportConfiguration implements ReportConfiguration {

    /**
     * user.dir is read once, when the object is created, so later changes to that property do not
     * affect an existing configuration.
     */
    private String targetDirectory = System.getProperty("user.dir");
    private String reportFolder = "RunResults";
    private String title = "Run Results";
    private String description = "";
    /**
     * When this is true, a new run replaces the report already in the report folder.
     */
    private boolean overrideExisting = true;
    private ReportLevel reportLevel = ReportLevel.All;
    /**
     * With Off, no step gets a snapshot, whether its operation succeeds or fails.
     */
    private CaptureLevel snapshotsLevel = CaptureLevel.Off;
    private ReportGranularity reportGranularity = ReportGranularity.Off;

    @Override
    public String getTargetDirectory() {
        return targetDirectory;
    }

    /**
     * The value is stored as given. A relative path is not resolved here.
     */
    public void setTargetDirectory(String targetDirectory) {
        this.targetDirectory = targetDirectory;
    }

    @Override
    public String getReportFolder() {
        return reportFolder;
    }

    public void setReportFolder(String reportFolder) {
        this.reportFolder = reportFolder;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public boolean isOverrideExisting() {
        return overrideExisting;
    }

    public void setOverrideExisting(boolean overrideExisting) {
        this.overrideExisting = overrideExisting;
    }

    @Override
    public ReportLevel getReportLevel() {
        return reportLevel;
    }

    public void setReportLevel(ReportLevel reportLevel) {
        this.reportLevel = reportLevel;
    }

    @Override
    public CaptureLevel getSnapshotsLevel() {
        return snapshotsLevel;
    }

    public void setSnapshotsLevel(CaptureLevel snapshotsLevel) {
        this.snapshotsLevel = snapshotsLevel;
    }

    @Override
    public ReportGranularity getReportGranularity() {
        return reportGranularity;
    }

    public void setReportGranularity(ReportGranularity reportGranularity) {
        this.reportGranularity = reportGranularity;
    }
}
