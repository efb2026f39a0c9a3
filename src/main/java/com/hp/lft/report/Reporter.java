/*
 * Static entry points that test code calls to report a run. Each method looks up the process-wide
 * reporter through ReportingProvider at the moment of the call, passes its arguments on unchanged
 * and returns the reporter's result. No field holds the reporter, so a call always uses whatever
 * ReportingProvider.getReporter returns at that moment; with the provider shown here, that is
 * DefaultReporter.getInstance(). No method catches anything, so the reporter's exceptions reach
 * the caller as they were thrown.
 */
package com.hp.lft.report;

import java.awt.image.RenderedImage;
import java.util.Map;

/**
 * The reporter of the run as static methods, each of which calls the same method of
 * {@link ReportProvider} on {@code ReportingProvider.getInstance().getReporter()}.
 */
public final class Reporter {

    /**
     * Private so that the class cannot be instantiated; it is used only through its static
     * methods.
     */
    private Reporter() {
    }

    /**
     * Initializes the reporter without a configuration; the overload below takes one built by
     * ReportingProvider's createDefaultReportConfiguration or its load methods.
     */
    public static void init() throws ReportException {
        ReportingProvider.getInstance().getReporter().init();
    }

    public static void init(ReportConfiguration configuration) throws ReportException {
        ReportingProvider.getInstance().getReporter().init(configuration);
    }

    /**
     * Returns whatever string the reporter's generateReport yields, and a ReportException raised
     * while generating the report passes through unchanged.
     */
    public static String generateReport() throws ReportException {
        return ReportingProvider.getInstance().getReporter().generateReport();
    }

    public static void reportEvent(String stepName, String description) throws ReportException {
        ReportingProvider.getInstance().getReporter().reportEvent(stepName, description);
    }

    /**
     * The reportEvent overloads from here on differ only in what they attach to the event: a
     * status, an image file path, a throwable, an in-memory image, or a throwable together with
     * either kind of image.
     */
    public static void reportEvent(String stepName, String description, Status status) throws ReportException {
        ReportingProvider.getInstance().getReporter().reportEvent(stepName, description, status);
    }

    public static void reportEvent(String stepName, String description, Status status, String imagePath) throws ReportException {
        ReportingProvider.getInstance().getReporter().reportEvent(stepName, description, status, imagePath);
    }

    public static void reportEvent(String stepName, String description, Status status, Throwable e) throws ReportException {
        ReportingProvider.getInstance().getReporter().reportEvent(stepName, description, status, e);
    }

    public static void reportEvent(String stepName, String description, Status status, RenderedImage image) throws ReportException {
        ReportingProvider.getInstance().getReporter().reportEvent(stepName, description, status, image);
    }

    public static void reportEvent(String stepName, String description, Status status, Throwable e, RenderedImage image) throws ReportException {
        ReportingProvider.getInstance().getReporter().reportEvent(stepName, description, status, e, image);
    }

    public static void reportEvent(String stepName, String description, Status status, Throwable e, String imagePath) throws ReportException {
        ReportingProvider.getInstance().getReporter().reportEvent(stepName, description, status, e, imagePath);
    }

    /**
     * Takes the event's details as a single ReportAdditionalInfo object instead of separate
     * description and status arguments.
     */
    public static void reportEventWithInfo(String stepName, ReportAdditionalInfo reportAdditionalInfo) throws ReportException {
        ReportingProvider.getInstance().getReporter().reportEventWithInfo(stepName, reportAdditionalInfo);
    }

    /**
     * The status is passed beside the VerificationData, not inside it; the data carries the name,
     * description, checked operation, compared parameters and an optional image.
     */
    public static void reportVerification(Status status, VerificationData verificationData) throws ReportException {
        ReportingProvider.getInstance().getReporter().reportVerification(status, verificationData);
    }

    /**
     * The context overloads differ in how much they describe: a title only, a title and
     * description, those plus a map of extra information, or a name with a ReportContextInfo
     * object.
     */
    public static void startReportingContext(String title) throws ReportException {
        ReportingProvider.getInstance().getReporter().startReportingContext(title);
    }

    public static void startReportingContext(String title, String description) throws ReportException {
        ReportingProvider.getInstance().getReporter().startReportingContext(title, description);
    }

    public static void startReportingContext(String title, String description, Map<String, Object> additionalInfo) throws ReportException {
        ReportingProvider.getInstance().getReporter().startReportingContext(title, description, additionalInfo);
    }

    public static void startReportingContext(String contextName, ReportContextInfo reportContextInfo) throws ReportException {
        ReportingProvider.getInstance().getReporter().startReportingContext(contextName, reportContextInfo);
    }

    public static void endReportingContext() throws ReportException {
        ReportingProvider.getInstance().getReporter().endReportingContext();
    }

    /**
     * Unlike the reporting calls above, this method and the property accessors below declare no
     * ReportException, so a failure in them can only arrive as an unchecked exception.
     */
    public static void addRunInformation(String fieldName, String fieldValue) {
        ReportingProvider.getInstance().getReporter().addRunInformation(fieldName, fieldValue);
    }

    public static String getReportTitle() {
        return ReportingProvider.getInstance().getReporter().getReportTitle();
    }

    public static void setReportTitle(String reportTitle) {
        ReportingProvider.getInstance().getReporter().setReportTitle(reportTitle);
    }

    public static String getReportDescription() {
        return ReportingProvider.getInstance().getReporter().getReportDescription();
    }

    public static void setReportDescription(String reportDescription) {
        ReportingProvider.getInstance().getReporter().setReportDescription(reportDescription);
    }

    public static ReportLevel getReportLevel() {
        return ReportingProvider.getInstance().getReporter().getReportLevel();
    }

    public static void setReportLevel(ReportLevel reportLevel) {
        ReportingProvider.getInstance().getReporter().setReportLevel(reportLevel);
    }

    public static CaptureLevel getSnapshotCaptureLevel() {
        return ReportingProvider.getInstance().getReporter().getSnapshotCaptureLevel();
    }

    public static void setSnapshotCaptureLevel(CaptureLevel snapshotCaptureLevel) {
        ReportingProvider.getInstance().getReporter().setSnapshotCaptureLevel(snapshotCaptureLevel);
    }

    /**
     * Both status getters return a Status, whose constants are ordered Passed, Warning, Failed by
     * severity.
     */
    public static Status getRuntimeStatus() {
        return ReportingProvider.getInstance().getReporter().getRuntimeStatus();
    }

    public static Status getCurrentExecutionContextStatus() {
        return ReportingProvider.getInstance().getReporter().getCurrentExecutionContextStatus();
    }

    public static boolean isCurrentTestFailed() {
        return ReportingProvider.getInstance().getReporter().isCurrentTestFailed();
    }

    public static ReportConfiguration getReportConfiguration() {
        return ReportingProvider.getInstance().getReporter().getReportConfiguration();
    }

    /**
     * The compression flag and output path pass through unchanged; stopScreenRecording below takes
     * no arguments, so it cannot name which recording it stops.
     */
    public static void startScreenRecording(boolean useCompression, String outputPath) throws ReportException {
        ReportingProvider.getInstance().getReporter().startScreenRecording(useCompression, outputPath);
    }

    public static void stopScreenRecording() throws ReportException {
        ReportingProvider.getInstance().getReporter().stopScreenRecording();
    }
}
