/*
 * Implements the process and path queries shared by Linux and macOS by running shell pipelines
 * through /bin/sh and parsing their text output. The home directory comes from an environment
 * variable, or from the subclass fallback when that is unset, and the runtime working directory
 * and installer path are built from it. Process lists come from ps piped through grep and awk and
 * are turned into ProcessInfo objects by one parser. Most lookups call getCurrentSessionId first,
 * which runs ps again, so each query starts at least two processes.
 */
package com.hp.lft.common;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.management.ManagementFactory;
import java.nio.file.InvalidPathException;
import java.util.ArrayList;
import java.util.List;

// Not intended to be used as a public API
abstract class UnixBasedOSHelper extends OSHelperBase {
    //region Constants
    private static final String JXBROWSER_INSTALLER_FILE_NAME = "jxbrowserinstall.sh";
    //endregion

    //region OSHelperBase Implementation
    @Override
    public String getRuntimeWorkingDirectory() {
        return getRuntimeLocation();
    }

    @Override
    public String getLeanFtHomeDirectory() {
        // An empty variable counts as unset, so the subclass fallback decides the home directory.
        String leanFtHome = System.getenv(Constants.LEANFT_HOME_ENVIRONMENT_VARIABLE);

        if (StringUtils.isNullOrEmpty(leanFtHome)) {
            leanFtHome = getFallbackLeanFtHome();
        }

        return leanFtHome;
    }

    /**
     * The session id of this process as ps reports it; 0 when it cannot be read.
     */
    @Override
    public int getCurrentSessionId() {
        // The `sess=` form prints no header, and getCommandResult trims the output, so a pid in
        // session 4321 yields "4321". Empty output fails the parse and returns 0.
        long pid = ManagementFactory.getRuntimeMXBean().getPid();
        try {
            return Integer.parseInt(getCommandResult(new String[]{"/bin/sh", "-c", "ps -o sess= -p " + pid}).output);
        } catch (IOException | NumberFormatException e) {
            return 0;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return 0;
        }
    }

    @Override
    public boolean isProcessAlive(int pid) {

        // Each call runs a full ps listing plus a session query, then does a linear search of the
        // pids.
        List<ProcessInfo> processInfos = getAllProcesses();

        for(ProcessInfo processInfo : processInfos) {
            if(processInfo.getPid() == pid) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int getFirstProcessIdOfProcessNameAndCmdLine(String processName, String cmdLineArg) {
        // Matches the first process whose name filter hits and whose joined "command plus up to
        // seven arguments" string contains cmdLineArg. An argument beyond the seventh is never
        // seen.
        List<ProcessInfo> pInfos = this.getProcessesByName(processName,getCurrentSessionId());
        if(pInfos != null && !pInfos.isEmpty()) {
            for (ProcessInfo pInfo : pInfos) {
                if (pInfo.getCommandLineArgs().contains(cmdLineArg)) {
                    return pInfo.getPid();
                }
            }
            return -1;
        }
        return -1;
    }

    @Override
    public void closeProcess(int pid) {
        try {
            // Sends kill's default signal and returns at once; it does not wait for the process to
            // end or check whether kill succeeded.
            Runtime.getRuntime().exec(String.format("kill %s",pid));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean areConflictingProcessesRunning() {
        // There is no known applications or services that will conflict with the normal operations of the runtime,
        // when its running on a Unix based OS.
        return false;
    }

    @Override
    public int getParentProcessId(int pid) {
        int parentPid = 0;

        // ppid= prints the value with no header, so the trimmed output is just the number. An
        // unknown pid gives empty output and, like I/O or interrupt failures, returns 0.
        String[] command = {"/bin/sh", "-c", String.format("ps -o ppid= -p %s", pid)};

        try {
            String value = getValueOfCommand(command);
            parentPid = value.isEmpty() ? 0 : Integer.parseInt(value);
        } catch (InterruptedException | IOException e) {
            e.printStackTrace();
        }

        return parentPid;
    }

    @Override
    public String getProcessName(int pid) {
        String processName = "";

        // The `comm=` form prints no header. Splitting on "/" keeps the last path segment, so
        // "/usr/bin/node" gives "node", and empty output gives "".
        String[] command = {"/bin/sh", "-c", String.format("ps -p %s -o comm=", pid)};
        try {
            String value = getValueOfCommand(command);
            String[] nameArray = value.split("/");
            processName = nameArray[nameArray.length - 1];
        } catch (InterruptedException | IOException e) {
            e.printStackTrace();
        }

        return processName;
    }

    private String getValueOfCommand(String[] command) throws IOException, InterruptedException {

        return getCommandResult(command).output;
    }

    @Override
    public CommandResult getCommandResult(String[] command) throws IOException, InterruptedException {

        // Only stdout is captured; the exit code is stored next to the output.
        Process process = new ProcessBuilder(command).start();

        // Stdout is drained on a separate thread while waitFor blocks, so a child that writes a
        // lot cannot stall on a full pipe.
        StreamReader reader = new StreamReader(process.getInputStream());

        reader.start();

        process.waitFor();

        // Joining after waitFor ensures the reader has consumed all output before getResult is
        // read.
        reader.join();

        String output = reader.getResult();
        CommandResult result = new CommandResult();
        // Trimming removes padding and the trailing newline, for example "  123\n" becomes "123".
        result.output= output.trim();
        result.exitCode = process.exitValue();

        return result;
    }

    @Override
    public List<ProcessInfo> getProcessesByName(String processName, int sessionId) {
        // Lines containing "grep" anywhere are dropped to hide the pipeline's own processes (the
        // shell's command line holds the pipeline). awk prints the pid ($2), then the command and
        // up to seven arguments ($8 to $15). sessionId is only stamped on each result; it does not
        // filter.
        return pidsToProcessInfoList(sessionId, new String[]{"/bin/sh", "-c", "ps -efww | grep -v \"grep\" | grep "
                + '"' + escapeForDoubleQuotes(processName) + '"' + " | " + "awk '{print $2,$8,$9,$10,$11,$12,$13,$14,$15}'"});
    }
    //endregion

    //region Private Helpers

    // Escapes the characters the shell interprets inside double quotes
    private static String escapeForDoubleQuotes(String value) {
        if (value == null) {
            return null;
        }
        // Backslash is escaped first, so the backslashes added for the other characters are not
        // doubled again; for example a"b$c becomes a\"b\$c.
        return value.replace("\\", "\\\\").replace("\"", "\\\"").replace("$", "\\$").replace("`", "\\`");
    }

    private List<ProcessInfo> getAllProcesses() {
        return pidsToProcessInfoList(getCurrentSessionId(), new String[]{"/bin/sh", "-c", "ps -efww | awk '{print $2,$8,$9,$10,$11,$12,$13,$14,$15}' | awk '{if(NR>1)print}'"});
    }

    private List<ProcessInfo> pidsToProcessInfoList(int sessionId, String[] cmdToProducePids) {
        List<ProcessInfo> processInfos = new ArrayList<>();

        try
        {
            ProcessBuilder builder = new ProcessBuilder(cmdToProducePids);
            Process process = builder.start();
            InputStream inputStream = process.getInputStream();
            try (
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                    BufferedReader input = new BufferedReader(inputStreamReader)
            ) {
                String line;
                while ((line = input.readLine()) != null) {
                    if (line.isEmpty()) {
                        continue;
                    }
                    // awk joins fields with single spaces, and a process with fewer than seven
                    // arguments leaves empty trailing fields. split drops those trailing empty
                    // strings, so none reach the joined string.
                    String[] cmdLineParts = line.split("\\s");
                    // The first token must be the pid; a non-numeric token throws
                    // NumberFormatException, which is not caught here.
                    int processId = Integer.parseInt(cmdLineParts[0].trim());
                    ProcessInfo processInfo = new ProcessInfo(processId);
                    processInfo.setSessionId(sessionId);
                    // ps gives no session name, so every result gets an empty one.
                    processInfo.setSessionName("");
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 1; i < cmdLineParts.length; i++) {
                        if (stringBuilder.length() > 0) {
                            stringBuilder.append(" ");
                        }
                        stringBuilder.append(cmdLineParts[i]);
                    }
                    String cmdLineArgs = stringBuilder.toString();
                    processInfo.setCommandLineArgs(cmdLineArgs);

                    processInfos.add(processInfo);
                }
                // Wait only after the output is drained, so a full pipe cannot block the child
                process.waitFor();
            }
        }
        catch (IOException | InterruptedException ex)
        {
            // On I/O failure or interruption, the entries parsed so far are still returned.
            ex.printStackTrace();
        }

        return processInfos;
    }
    //endregion

    //region Abstract methods
    protected abstract String getFallbackLeanFtHome();
    //endregion

    private String getRuntimeLocation() {
        String leanFtHome = getLeanFtHomeDirectory();
        // A home of "/opt/app" gives "/opt/app/lwe/lightweight-engine".
        return String.format("%s/%s", leanFtHome, "lwe/lightweight-engine");
    }

    @Override
    public List<ProcessInfo> getRuntimeProcesses() {
        // Keeps lines containing both "node" and the runtime script name. Any line containing "sh"
        // anywhere is excluded, and only the pid is printed, so these results carry empty
        // command-line text.
        return pidsToProcessInfoList(getCurrentSessionId(),
                new String[]{"/bin/sh", "-c", "ps -ef | grep -v \"grep\" | grep -v \"sh\" | grep \"node\" | grep \"leanft.js\" | awk '{print $2}'"});
    }

    @Override
    public String getJxBrowserInstallerPath() {
        String productPath = getLeanFtHomeDirectory();
        // Builds home/bin/ followed by the installer script name, and throws InvalidPathException
        // instead of returning a path that does not exist.
        String jxbrowserInstallPath = Io.pathCombine(productPath, Io.pathCombine("bin", JXBROWSER_INSTALLER_FILE_NAME));

        if (!Io.fileExists(jxbrowserInstallPath)) {
            throw new InvalidPathException(jxbrowserInstallPath, String.format("Failed to locate the installer for JxBrowser %s on this machine.", jxbrowserInstallPath));
        }

        return jxbrowserInstallPath;
    }
}
