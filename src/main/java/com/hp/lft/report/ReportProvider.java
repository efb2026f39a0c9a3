package com.hp.lft.report;

import java.awt.image.RenderedImage;
import java.util.Map;

/**
 * The reporter of a run, as tests use it: init it, report events, verifications and contexts,
 * then generate the report. The report is run-results XML with an HTML page beside it, in the
 * report folder made at init.
 */
public interface ReportProvider {

    /**
     * Inits the reporter with the default configuration.
     */
    void init() throws ReportException;

    /**
     * Inits the reporter: makes the report folder and sends the snapshot settings to the engine.
     * When the configuration is not valid, reporting is switched off.
     */
    void init(ReportConfiguration configuration) throws ReportException;

    /**
     * Closes every open level and writes the report.
     *
     * @return the path of the HTML page, or "" when none was written.
     */
    String generateReport() throws ReportException;

    void reportEvent(String stepName, String description) throws ReportException;

    /**
     * Adds an event in the current context. A null status is Passed.
     */
    void reportEvent(String stepName, String description, Status status) throws ReportException;

    void reportEvent(String stepName, String description, Status status, String imagePath) throws ReportException;

    void reportEvent(String stepName, String description, Status status, Throwable e) throws ReportException;

    void reportEvent(String stepName, String description, Status status, RenderedImage image) throws ReportException;

    void reportEvent(String stepName, String description, Status status, Throwable e, RenderedImage image) throws ReportException;

    void reportEvent(String stepName, String description, Status status, Throwable e, String imagePath) throws ReportException;

    void reportEventWithInfo(String stepName, ReportAdditionalInfo reportAdditionalInfo) throws ReportException;

    /**
     * Adds a verification with a table of its values. A Warning is reported as Passed.
     */
    void reportVerification(Status status, VerificationData verificationData) throws ReportException;

    /**
     * Opens a context; events reported until it ends are nested in it.
     */
    void startReportingContext(String title) throws ReportException;

    void startReportingContext(String title, String description) throws ReportException;

    void startReportingContext(String title, String description, Map<String, Object> additionalInfo) throws ReportException;

    void startReportingContext(String contextName, ReportContextInfo reportContextInfo) throws ReportException;

    void endReportingContext() throws ReportException;

    /**
     * Adds an entry to the run information of the report.
     */
    void addRunInformation(String fieldName, String fieldValue);

    String getReportTitle();

    void setReportTitle(String reportTitle);

    String getReportDescription();

    void setReportDescription(String reportDescription);

    ReportLevel getReportLevel();

    void setReportLevel(ReportLevel reportLevel);

    CaptureLevel getSnapshotCaptureLevel();

    void setSnapshotCaptureLevel(CaptureLevel snapshotCaptureLevel);

    /**
     * The most severe status reported in the run so far.
     */
    Status getRuntimeStatus();

    Status getCurrentExecutionContextStatus();

    boolean isCurrentTestFailed();

    ReportConfiguration getReportConfiguration();

    /**
     * Starts recording the screen to outputPath (an .avi file; relative paths are in the report
     * folder, null names it after the current test) and reports a link to it.
     */
    void startScreenRecording(boolean useCompression, String outputPath) throws ReportException;

    void stopScreenRecording() throws ReportException;
}
