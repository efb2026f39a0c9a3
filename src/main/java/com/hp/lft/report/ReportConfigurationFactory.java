/*
 * Every entry point returns a new ModifiableReportConfiguration. The two loaders parse a
 * properties stream and apply each key that is present on top of the defaults, trimming its value
 * first.
 */
package com.hp.lft.report;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Builds report settings from a properties file (the same file as the SDK settings), a class-path
 * resource or the defaults. The keys are targetDirectory, reportFolder, title, description,
 * overrideExisting, reportLevel, snapshotsLevel and reportGranularity, with the names of the enum
 * constants as values; a missing key keeps its default.
 */
public final class ReportConfigurationFactory {

    private ReportConfigurationFactory() {
    }

    public static ModifiableReportConfiguration createDefaultReportConfiguration() {
        return new ModifiableReportConfiguration();
    }

    public static ModifiableReportConfiguration loadConfigurationFromExternalPropertiesFile(String path) throws IOException {
        // Try-with-resources closes the file even when parsing or an enum lookup throws.
        try (InputStream stream = new FileInputStream(path)) {
            return loadConfiguration(stream);
        }
    }

    public static ModifiableReportConfiguration loadConfigurationFromResources(String resourceName) throws IOException {
        // The context class loader resolves the name. getResourceAsStream returns null for a
        // missing resource, which is checked before use, and try-with-resources skips closing a
        // null resource.
        try (InputStream stream = Thread.currentThread().getContextClassLoader().getResourceAsStream(resourceName)) {
            if (stream == null) {
                throw new IOException("Resource not found: " + resourceName);
            }
            return loadConfiguration(stream);
        }
    }

    private static ModifiableReportConfiguration loadConfiguration(InputStream stream) throws IOException {
        Properties properties = new Properties();
        // Properties.load reads the stream as ISO-8859-1 text.
        properties.load(stream);
        ModifiableReportConfiguration configuration = new ModifiableReportConfiguration();
        String value = properties.getProperty("targetDirectory");
        if (value != null) {
            // A key that is present with an empty value sets "" rather than keeping the default.
            configuration.setTargetDirectory(value.trim());
        }
        value = properties.getProperty("reportFolder");
        if (value != null) {
            configuration.setReportFolder(value.trim());
        }
        value = properties.getProperty("title");
        if (value != null) {
            configuration.setTitle(value.trim());
        }
        value = properties.getProperty("description");
        if (value != null) {
            configuration.setDescription(value.trim());
        }
        value = properties.getProperty("overrideExisting");
        if (value != null) {
            // parseBoolean gives true only for "true", ignoring case. Any other text, such as
            // "yes", gives false rather than an error.
            configuration.setOverrideExisting(Boolean.parseBoolean(value.trim()));
        }
        value = properties.getProperty("reportLevel");
        if (value != null) {
            // valueOf is case-sensitive, so "Warning" works but "warning" throws
            // IllegalArgumentException. That exception is unchecked and passes straight out of the
            // loader.
            configuration.setReportLevel(ReportLevel.valueOf(value.trim()));
        }
        value = properties.getProperty("snapshotsLevel");
        if (value != null) {
            configuration.setSnapshotsLevel(CaptureLevel.valueOf(value.trim()));
        }
        value = properties.getProperty("reportGranularity");
        if (value != null) {
            configuration.setReportGranularity(ReportGranularity.valueOf(value.trim()));
        }
        return configuration;
    }
}
