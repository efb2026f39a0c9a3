/*
 * Singleton access point whose only state is its own eagerly created instance. The three reporter
 * getters each return the result of a DefaultReporter static accessor, init forwards to
 * getReporter(), and the configuration methods delegate to ReportConfigurationFactory.
 */
package com.hp.lft.report;

import com.hp.lft.report.internal.InternalReporter;

import java.io.IOException;

/**
 * Gives the one reporter of the process in its three roles (the test's reporter, the test-framework
 * adapter's and the SDK's own), inits it and makes report configurations.
 */
public final class ReportingProvider {

    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static final ReportingProvider instance = new ReportingProvider();

    private ReportingProvider() {
    }

    public static ReportingProvider getInstance() {
        return instance;
    }

    public ReportProvider getReporter() {
        return DefaultReporter.getInstance();
    }

    public UnitTestReporter getUnitTestReporter4InternalUse() {
        return DefaultReporter.getUnitTestReporterInstance();
    }

    public InternalReporter getInternalReporter() {
        return DefaultReporter.getInternalReporterInstance();
    }

    /**
     * Same as getReporter().init(configuration), so Reporter.init(configuration) reaches the same
     * object.
     */
    public void init(ReportConfiguration configuration) throws ReportException {
        getReporter().init(configuration);
    }

    public ReportConfiguration createDefaultReportConfiguration() {
        return ReportConfigurationFactory.createDefaultReportConfiguration();
    }

    /**
     * Declares IOException rather than ReportException, so a failure while loading the properties
     * reaches the caller as an I/O error.
     */
    public ReportConfiguration loadCustomReportConfigurationFromResources(String propertiesFileName) throws IOException {
        return ReportConfigurationFactory.loadConfigurationFromResources(propertiesFileName);
    }

    public ReportConfiguration loadCustomReportConfigurationFromExternalPropertiesFile(String propertiesFilePath) throws IOException {
        return ReportConfigurationFactory.loadConfigurationFromExternalPropertiesFile(propertiesFilePath);
    }
}
