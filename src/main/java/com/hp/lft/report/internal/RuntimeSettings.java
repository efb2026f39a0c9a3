package com.hp.lft.report.internal;

import com.hp.lft.report.CaptureLevel;
import com.hp.lft.report.ReportLevel;

/**
 * The reporter's settings as the run goes: those of its configuration, which the test may change,
 * and the path of the report folder made at init.
 */
public interface RuntimeSettings {

    String getReportFolder();

    void setReportFolder(String reportFolderName);

    String getTitle();

    void setTitle(String title);

    String getDescription();

    void setDescription(String description);

    String getTargetDirectory();

    void setTargetDirectory(String targetDirectory);

    boolean isOverrideExistingReport();

    void setOverrideExistingReport(boolean overrideExistingReport);

    ReportLevel getReportLevel();

    void setReportLevel(ReportLevel reportLevel);

    CaptureLevel getSnapshotsLevel();

    void setSnapshotsLevel(CaptureLevel snapshotsLevel);

    String getGeneratedReportPath();

    void setGeneratedReportPath(String generatedReportPath);
}
