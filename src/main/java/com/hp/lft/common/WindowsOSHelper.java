/*
 * Supplies the Windows versions of process and install-location queries by running the tasklist,
 * taskkill and wmic command-line tools and parsing their text output. Process listing goes through
 * ProcessHelper, which turns CSV tasklist rows into ProcessInfo objects that name and session
 * filters then narrow. The wmic lookups share getCommandResultHelper, which reads stdout on a
 * StreamReader started before waiting for the process to exit. The install folder comes from the
 * LEANFT_HOME variable or a search under Program Files. The launcher and installer lookups check
 * that the folder and file exist and throw InvalidPathException when they do not.
 */
package com.hp.lft.common;

import com.hp.lft.common.logging.LogFactory;
import com.hp.lft.common.logging.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.management.ManagementFactory;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

class WindowsOSHelper extends OSHelperBase {

    private static final Logger logger = LogFactory.getLogger(WindowsOSHelper.class.getName());

    private static final String RUNTIME_LAUNCHER_FILE_NAME = "leanft.bat";
    private static final String RUNTIME_PROCESS_NAME = "LFTRuntime.exe";
    private static final String JXBROWSER_INSTALLER_FILE_NAME = "jxbrowserinstall.bat";

    private static final String UFT_PROCESS_NAME = "UFT.exe";
    private static final String SPRINTER_PROCESS_NAME = "SprinterRTE.exe";

    /**
     * Names checked by areConflictingProcessesRunning; filled once in the constructor.
     */
    private List<String> conflictingProcessNames = new ArrayList<String>();

    WindowsOSHelper() {
        conflictingProcessNames.add(UFT_PROCESS_NAME);
        conflictingProcessNames.add(SPRINTER_PROCESS_NAME);
    }

    static class ProcessHelper {

        private static final Logger logger = LogFactory.getLogger(ProcessHelper.class.getName());

        /**
         * Runs tasklist with CSV, header-less output, optionally narrowed by a tasklist /fi
         * expression, and returns one ProcessInfo per data row. If exec fails it returns an empty
         * list. A failure while reading is logged, and the rows parsed so far are returned.
         */
        static List<ProcessInfo> getProcessInfo(String tasklistFilter) {
            List<ProcessInfo> processInfos = new ArrayList<ProcessInfo>();

            Process p = null;

            // Example: "PID eq 42" becomes /fi "PID eq 42"; a null or empty filter lists every
            // process.
            String processFilter = StringUtils.isNullOrEmpty(tasklistFilter) ? "" : "/fi \"" + tasklistFilter + "\"";
            try {
                p = Runtime.getRuntime().exec("tasklist /fo CSV /nh " + processFilter);
            } catch (Exception e) {
                logger.error("failed to exec process", e);
                return processInfos;
            }

            try (InputStreamReader in = new InputStreamReader(p.getInputStream());
                    BufferedReader input = new BufferedReader(in)) {
                String line;

                while ((line = input.readLine()) != null) {
                    if (line.isEmpty()) { // skip empty lines
                        continue;
                    }

                    // Only fields 0 to 3 (image name, PID, session name, session number) are read,
                    // so any extra pieces a plain comma split makes later in the row are ignored.
                    String[] fields = line.split(",");

                    for (int i = 0; i < fields.length; i++) {
                        // Strips one leading and one trailing double quote from each field, so
                        // "1234" in quotes becomes 1234.
                        fields[i] = fields[i].replaceAll("^\"|\"$", "");
                    }

                    // When the filter matches nothing, tasklist prints a single informational line
                    // without commas, which yields one field.
                    if (fields.length == 1) // no match found
                    {
                        continue;
                    }

                    // A non-numeric PID throws here and ends the loop through the outer catch.
                    int processId = Integer.parseInt(fields[1]);

                    ProcessInfo pInfo = new ProcessInfo(processId);

                    // -1 marks an unknown session; it is the same value getProcessesByName treats
                    // as "any session".
                    int sessionId = -1;
                    try
                    {
                        sessionId = Integer.parseInt(fields[3]);
                    }
                    catch (NumberFormatException e)
                    {
                        // this is ok, it means we could not detect the session id
                    }

                    pInfo.setSessionId(sessionId);
                    pInfo.setSessionName(fields[2]);
                    processInfos.add(pInfo);
                }
            } catch (Exception ex) {
                logger.error("getProcessInfo failure", ex);
            }
            return processInfos;
        }

        /**
         * Keeps the entries the predicate accepts, in their original order, in a new list; the
         * input list is left as it is.
         */
        static List<ProcessInfo> getMatchingProcesses(List<ProcessInfo> processList,
                                                      ProcessPredicate condition) {
            List<ProcessInfo> result = new ArrayList<ProcessInfo>();
            for (ProcessInfo info : processList) {
                if (condition.isStatisfies(info)) {
                    result.add(info);
                }
            }
            return result;
        }

        interface ProcessPredicate {
            boolean isStatisfies(ProcessInfo processInfo);
        }
    }

    @Override
    public boolean isProcessAlive(int pid) {
        // Alive means the PID-filtered tasklist call returned at least one row.
        List<ProcessInfo> runningProcesses = ProcessHelper.getProcessInfo("PID eq "+pid);
        return !runningProcesses.isEmpty();
    }

    @Override
    public void closeProcess(int pid) {
        try {
            // /F forces termination. exec does not wait, so the process may still be running when
            // this returns, and the exit code is not checked.
            Runtime.getRuntime().exec(String.format("taskkill /F /PID %s", pid));
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        }
    }

    @Override
    public String getLeanFtHomeDirectory() {
        logger.entry("getLeanFtHomeDirectory");
        // The environment variable takes priority over any folder search.
        String leanFtHomeEnvVar = System.getenv(Constants.LEANFT_HOME_ENVIRONMENT_VARIABLE);
        if (!StringUtils.isNullOrEmpty(leanFtHomeEnvVar)) {
            logger.exit("getLeanFtHomeDirectory", leanFtHomeEnvVar);
            return leanFtHomeEnvVar;
        }

        logger.warn("getLeanFtHomeDirectory: no LEANFT_HOME env var");

        // Prefers the 32-bit Program Files folder and falls back to ProgramFiles when
        // ProgramFiles(x86) is not set.
        String programFilesPath = System.getenv("ProgramFiles(x86)");
        if (programFilesPath == null) {
            programFilesPath = System.getenv("ProgramFiles");
        }

        String[] potentialInstallFolders = new String[]{"UFT Developer", "LeanFT", "Unified Functional Testing"};

        String leanFtHomeAsString = "";
        // Candidates are tried in order. If none exists, the last candidate path is returned
        // anyway, so callers must check existence, as getVerifiedLeanFtHomeDirectory does.
        for (String folder : potentialInstallFolders) {
            Path leanFtStandalonePath = Paths.get(programFilesPath, "OpenText", folder);
            leanFtHomeAsString = leanFtStandalonePath.toString();
            if (new File(leanFtHomeAsString).exists()) {
                break;
            }
        }

        logger.exit("getLeanFtHomeDirectory", leanFtHomeAsString);
        return leanFtHomeAsString;
    }

    @Override
    public String getUserConfigurationDirectory() {
        // Resolves to the LeanFT\Preferences folder under LOCALAPPDATA; the folder is not created
        // here.
        return Paths.get(System.getenv("LOCALAPPDATA"), "LeanFT", "Preferences").toString();
    }

    @Override
    public int getParentProcessId(int pid) {
        String value;
        // With /value, the output is "ParentProcessId=1234", and the text after '=' is parsed.
        // Returns 0 if the command cannot run or the process does not exist (no '=' in the output).
        String command = String.format("wmic process where ProcessId='%s' get parentprocessid /value", pid);
        try {
            value = getValueOfCommand(command);
            String[] parts = value.split("=");
            return parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
        } catch (InterruptedException | IOException e) {
            logger.error(e.getMessage(), e);
            return 0;
        }
    }

    @Override
    public String getProcessName(int pid) {
        String value;
        String command = String.format("wmic process where ProcessId='%s' get name /value", pid);
        try {
            value = getValueOfCommand(command);
            String[] parts = value.split("=");
            // Uses the same name=value parsing as getParentProcessId and gives "" when the process
            // is not found or the command fails.
            return parts.length > 1 ? parts[1] : "";
        } catch (InterruptedException | IOException e) {
            logger.error(e.getMessage(), e);
            return "";
        }
    }

    @Override
    public int getFirstProcessIdOfProcessNameAndCmdLine(String processName, String cmdLineArg) {
        String value;
        String command = String.format("wmic process where name='%s' get commandline, processid", processName);
        try {
            value = getValueOfCommand(command);
            String[] processesCommandLines = value.split("\n");
            for (String processCommandLine : processesCommandLines) {
                if (processCommandLine.contains(cmdLineArg)) {
                    processCommandLine = processCommandLine.trim();
                    // The PID is the last column, so the text after the final space is parsed; for
                    // example a row ending "x.jar   5120" gives 5120.
                    int index = processCommandLine.lastIndexOf(' ');
                    return Integer.parseInt(processCommandLine.substring(index + 1));
                }
            }
            return -1;
        } catch (InterruptedException | IOException e) {
            logger.error(e.getMessage(), e);
            return -1;
        }

    }

    /**
     * Returns only the trimmed stdout; the exit code is dropped.
     */
    private String getValueOfCommand(String command) throws IOException, InterruptedException {
        return getCommandResult(command).output;
    }

    @Override
    public CommandResult getCommandResult(String[] command) throws IOException, InterruptedException {
        Process process = Runtime.getRuntime().exec(command);
        return getCommandResultHelper(process);
    }

    private CommandResult getCommandResult(String command) throws IOException, InterruptedException {
        Process process = Runtime.getRuntime().exec(command);
        return getCommandResultHelper(process);
    }

    /**
     * The reader starts before waitFor so that a full stdout pipe cannot stall the child. join
     * then makes sure all output has been read before it is used. Only stdout is captured.
     */
    private CommandResult getCommandResultHelper(Process process) throws InterruptedException {
        StreamReader reader = new StreamReader(process.getInputStream());
        reader.start();
        process.waitFor();
        reader.join();
        String output = reader.getResult();

        CommandResult result = new CommandResult();
        result.output = output.trim();
        result.exitCode = process.exitValue();
        return result;
    }

    private String getRuntimeLauncherFileName() {
        return RUNTIME_LAUNCHER_FILE_NAME;
    }

    @Override
    public String getRuntimeWorkingDirectory() {
        // Always null on Windows.
        return null;
    }

    @Override
    public List<ProcessInfo> getProcessesByName(String processName, int sessionId) {
        // A sessionId of -1 skips session filtering and returns every process with that image
        // name.
        List<ProcessInfo> runningProcesses = ProcessHelper.getProcessInfo("ImageName eq " + processName);
        if (sessionId != -1) {
            return ProcessHelper.getMatchingProcesses(runningProcesses, new ProcessHelper.ProcessPredicate() {
                @Override
                public boolean isStatisfies(ProcessInfo processInfo) {
                    return processInfo.getSessionId() == sessionId;
                }
            });
        }

        return runningProcesses;
    }

    /**
     * Throws InvalidPathException when no home path is resolved or it is not an existing
     * directory, so callers only get a folder that exists.
     */
    private String getVerifiedLeanFtHomeDirectory() {
        String productPath = getLeanFtHomeDirectory();
        if (StringUtils.isNullOrEmpty(productPath)) {
            throw new InvalidPathException(productPath, "Failed to locate the UFT Developer installation on this machine");
        }

        if (!Io.directoryExists(productPath)) {
            throw new InvalidPathException(productPath, String.format("Failed to locate the UFT Developer installation on this machine. Folder %s does not exist", productPath));
        }
        return productPath;
    }

    @Override
    public String getRuntimeLauncherPath() {
        String productPath = getVerifiedLeanFtHomeDirectory();

        // Resolves to bin\leanft.bat under the verified home folder and checks that the file
        // exists before returning it.
        String launcherPath = Io.pathCombine(productPath, Io.pathCombine("bin", getRuntimeLauncherFileName()));
        if (!Io.fileExists(launcherPath)) {
            throw new InvalidPathException(launcherPath, String.format("Failed to locate the UFT Developer engine %s on this machine.", launcherPath));
        }

        return launcherPath;
    }

    private long getCurrentPid() {
        // The part of the RuntimeMXBean name before '@' is parsed as the PID; for example
        // "4312@HOST" gives 4312.
        String jvmName = ManagementFactory.getRuntimeMXBean().getName();
        String pid = jvmName.split("@")[0];
        logger.debugFormatted("Current PID: %s", pid);
        return Long.parseLong(pid);
    }

    @Override
    public int getCurrentSessionId() {
        // Looks up this JVM's own tasklist row; returns -1 when that row is not found.
        List<ProcessInfo> runningProcesses = ProcessHelper.getProcessInfo("PID eq "+getCurrentPid());

        if (!runningProcesses.isEmpty())
        {
            return runningProcesses.get(0).getSessionId();
        }
        return -1;
    }

    @Override
    public boolean areConflictingProcessesRunning(){
        // Stops at the first name that has a running process. It uses the one-argument
        // getProcessesByName overload, which is not defined in this class.
        for (String conflictingProcessName : conflictingProcessNames) {
            List<ProcessInfo> processIds = this.getProcessesByName(conflictingProcessName);
            if (!processIds.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public List<ProcessInfo> getRuntimeProcesses(){
        // Limited to the session of this JVM; if that session is unknown (-1), runtime processes
        // in every session are returned.
        return this.getProcessesByName(RUNTIME_PROCESS_NAME, this.getCurrentSessionId());
    }

    @Override
    public String getUiLauncherProcessNameAndLocation() {
        // Built from getLeanFtHomeDirectory without verification, so the path may not exist.
        return Paths.get(this.getLeanFtHomeDirectory(), "Tools", "bin", "LeanFT", "LeanFT.exe").toString();
    }

    @Override
    public String getUiLauncherProcessName() {
        return "LeanFT.exe";
    }

    @Override
    public String getJxBrowserInstallerPath() {
        // Verified in the same way as getRuntimeLauncherPath, but points at
        // bin\jxbrowserinstall.bat.
        String productPath = getVerifiedLeanFtHomeDirectory();

        String jxbrowserInstallPath = Io.pathCombine(productPath, Io.pathCombine("bin", JXBROWSER_INSTALLER_FILE_NAME));
        if (!Io.fileExists(jxbrowserInstallPath)) {
            throw new InvalidPathException(jxbrowserInstallPath, String.format("Failed to locate the installer for JxBrowser %s on this machine.", jxbrowserInstallPath));
        }

        return jxbrowserInstallPath;
    }
}
