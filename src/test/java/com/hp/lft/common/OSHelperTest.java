/*
 * Runs the OSHelper from OSHelperFactory on this machine against real child processes: first the
 * folder lookups, then finding, inspecting and closing a process the test starts.
 */
package com.hp.lft.common;

import org.junit.jupiter.api.Test;

import java.nio.file.Paths;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class OSHelperTest {

    @Test
    void helperOfThisMachineFindsFoldersAndProcesses() throws Exception {
        OSHelper osHelper = OSHelperFactory.createOSHelper();
        assertEquals(System.getenv("LEANFT_HOME"), osHelper.getLeanFtHomeDirectory());
        assertTrue(Paths.get(osHelper.getUserConfigurationDirectory()).startsWith(System.getProperty("user.home")));

        // The unusual duration gives a command line that the lookup by name and command line can
        // tell apart from other sleep processes.
        Process sleeper = new ProcessBuilder("sleep", "37.5").start();
        try {
            Thread.sleep(300); // the child has replaced its launcher's command line by then
            int pid = (int) sleeper.pid();
            List<ProcessInfo> sleepers = osHelper.getProcessesByName("sleep");
            assertTrue(sleepers.stream().anyMatch(p -> p.getPid() == pid));
            assertEquals(pid, osHelper.getFirstProcessIdOfProcessNameAndCmdLine("sleep", "37.5"));
            assertEquals(ProcessHandle.current().pid(), osHelper.getParentProcessId(pid));
            assertEquals("sleep", osHelper.getProcessName(pid));
            assertTrue(osHelper.isProcessAlive(pid));

            osHelper.closeProcess(pid);
            // Waiting reaps the child, so the later checks see it gone; a process that is gone
            // reports a parent id of 0.
            sleeper.waitFor();
            assertFalse(osHelper.isProcessAlive(pid));
            assertEquals(0, osHelper.getParentProcessId(pid));
        } finally {
            // Kills the child even when an assertion fails.
            sleeper.destroyForcibly();
        }
    }

    @Test
    void processSearchKeepsNamesThatContainShellLetters() throws Exception {
        OSHelper osHelper = OSHelperFactory.createOSHelper();
        // The trailing true stops bash from replacing itself with sleep, so a bash process stays
        // alive to be found.
        Process shell = new ProcessBuilder("bash", "-c", "sleep 38.5; true").start();
        try {
            Thread.sleep(300);
            assertTrue(osHelper.getProcessesByName("bash").stream().anyMatch(p -> p.getPid() == shell.pid()));
        } finally {
            shell.destroyForcibly();
        }
    }
}
