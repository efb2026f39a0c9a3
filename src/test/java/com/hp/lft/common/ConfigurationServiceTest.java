/*
 * Checks ConfigurationService against real files: global entries in configuration.json under
 * LEANFT_HOME, and user entries under .leanft/preferences in the user's home. The tests cover
 * adding, reading and removing entries, the types values come back as, and removal by part of a
 * key.
 */
package com.hp.lft.common;

import org.junit.jupiter.api.Test;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class ConfigurationServiceTest {

    /**
     * JUnit Jupiter creates a new test instance, and so a new service, for each test method, but
     * the files persist between tests.
     */
    private final ConfigurationService service = new ConfigurationService();

    @Test
    void globalEntriesAreWrittenToTheHomeFolderReadAndRemoved() throws Exception {
        service.addGlobalConfigurationEntry("proxy", "on");
        service.addGlobalConfigurationEntry("port", "5095");

        assertEquals("on", service.getGlobalConfigurationEntry("proxy"));
        assertTrue(Files.readString(Paths.get(System.getenv("LEANFT_HOME"), "configuration.json")).contains("5095"));

        service.removeGlobalConfigurationEntry("proxy");
        assertNull(service.getGlobalConfigurationEntry("proxy"));
        assertEquals("5095", service.getGlobalConfigurationEntry("port"));
    }

    @Test
    void entriesKeepTheirTypesAndABlankFileReadsAsEmpty() throws Exception {
        service.addGlobalConfigurationEntry("retries", 3);
        service.addGlobalConfigurationEntry("secure", true);
        service.addGlobalConfigurationEntry("proxy", Map.of("port", 8080));

        // The integer comes back as 3.0 and the map's 8080 as 8080.0, so numbers are read back as
        // doubles, while the boolean keeps its type.
        assertEquals(3.0, service.getGlobalConfigurationEntry("retries"));
        assertEquals(true, service.getGlobalConfigurationEntry("secure"));
        assertEquals(Map.of("port", 8080.0), service.getGlobalConfigurationEntry("proxy"));

        // A file holding only whitespace must read as empty, so the next add succeeds and its
        // entry reads back.
        Files.writeString(Paths.get(System.getenv("LEANFT_HOME"), "configuration.json"), " \n");
        service.addGlobalConfigurationEntry("port", "5095");
        assertEquals("5095", service.getGlobalConfigurationEntry("port"));
    }

    @Test
    void userEntriesAreRemovedByAPartOfTheirKey() throws Exception {
        service.addUserConfigurationEntry("LastReportPath_12", "a.html");
        service.addUserConfigurationEntry("LastReportPath_34", "b.html");
        service.addUserConfigurationEntry("theme", "dark");

        // Both LastReportPath keys contain the given text and are removed; theme does not, so it
        // stays.
        service.removeUserConfigurationEntryContainingValueInKey("LastReportPath");

        assertNull(service.getUserConfigurationEntry("LastReportPath_12"));
        assertNull(service.getUserConfigurationEntry("LastReportPath_34"));
        assertEquals("dark", service.getUserConfigurationEntry("theme"));
        assertTrue(Files.exists(Paths.get(System.getProperty("user.home"), ".leanft", "preferences", "configuration.json")));
    }
}
