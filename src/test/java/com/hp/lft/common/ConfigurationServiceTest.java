package com.hp.lft.common;

import org.junit.jupiter.api.Test;

import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.jupiter.api.Assertions.*;

class ConfigurationServiceTest {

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
    void userEntriesAreRemovedByAPartOfTheirKey() throws Exception {
        service.addUserConfigurationEntry("LastReportPath_12", "a.html");
        service.addUserConfigurationEntry("LastReportPath_34", "b.html");
        service.addUserConfigurationEntry("theme", "dark");

        service.removeUserConfigurationEntryContainingValueInKey("LastReportPath");

        assertNull(service.getUserConfigurationEntry("LastReportPath_12"));
        assertNull(service.getUserConfigurationEntry("LastReportPath_34"));
        assertEquals("dark", service.getUserConfigurationEntry("theme"));
        assertTrue(Files.exists(Paths.get(System.getProperty("user.home"), ".leanft", "preferences", "configuration.json")));
    }
}
