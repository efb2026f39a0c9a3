package com.hp.lft.report;

import com.hp.lft.report.internal.ReportEventType;

import java.util.Map;

/**
 * For internal use by test-framework adapters: opens and closes the report's levels (package,
 * class, test, test case, business component, Cucumber levels) and sets the status of the current
 * test. A level's key names it; the ids of levels are kept per key.
 */
public interface UnitTestReporter {

    void openReportLevel(String key, ReportEventType nodeType, String title) throws ReportException;

    void openReportLevel(String key, ReportEventType nodeType, String title, String description) throws ReportException;

    void openReportLevel(String key, ReportEventType nodeType, String title, String description, Map<String, Object> data) throws ReportException;

    void closeCurrentReportLevel() throws ReportException;

    /**
     * Closes the nearest open level of the type, with the levels in it.
     */
    void closeCurrentReportLevel(ReportEventType type) throws ReportException;

    void closeCurrentReportLevel(ReportEventType type, Status status) throws ReportException;

    void closeAllReportLevels();

    void updateReportStatus(Status nodeStatus);

    /**
     * Sets the status of the current test; a Failed status with a throwable also reports it as a
     * run-time error.
     */
    void updateReportStatus(Status status, Throwable throwable);

    void reportRuntimeError(Throwable throwable);

    void startTest(String testName) throws ReportException;

    void startTest(String testName, String testDescription) throws ReportException;

    void endTest() throws ReportException;

    void endTest(Status status) throws ReportException;

    void reportCucumberFeature(String stepName, String description) throws ReportException;

    void endCucumberFeature() throws ReportException;

    void reportCucumberScenario(String stepName, String description) throws ReportException;

    void updateCucumberScenario(String description) throws ReportException;

    void endCucumberScenario() throws ReportException;

    void reportCucumberExample(String stepName, String description) throws ReportException;

    void endCucumberExample() throws ReportException;

    void reportCucumberBackground(String stepName, String description) throws ReportException;

    void endCucumberBackground() throws ReportException;

    void reportCucumberStep(String stepName, String description) throws ReportException;

    void updateCucumberStep(String description, Status status) throws ReportException;

    void endCucumberStep() throws ReportException;
}
