package com.hp.lft.common;

import java.io.IOException;
import java.util.List;

/**
 * Platform-specific access to product paths, launchers and the OS process table.
 */
public interface OSHelper {
    /**
     * Returns the current user's session id who instantiated the java process.
     *
     * @return Current session id.
     */
    int getCurrentSessionId();

    /**
     * Returns the working directory of the runtime. This can be used as the default location the runtime will
     * place its files and as the working directory when launching the runtime process itself.
     *
     * @return Path to the runtime startup directory.
     */
    String getRuntimeWorkingDirectory();

    /**
     * Returns the command which runs the launcher that is used to start the runtime process.
     * @return the command which runs the launcher that is used to start the runtime process.
     */
    String getRuntimeLauncherPath();

    /**
     * @return the path to the location of the JxBrowser installer
     */
    String getJxBrowserInstallerPath();

    /**
     * Returns the full path to the UI launcher.
     *
     * @return the full path to the UI launcher.
     */
    String getUiLauncherProcessNameAndLocation();

    /**
     * Returns the name of the UI launcher *without* its file extension,
     * i.e., "UFT Developer", not "UFT Developer.exe"
     * @return the name of the UI launcher without its file extension.
     */
    String getUiLauncherProcessName();

    /**
     * Use to determine if there are any known running processes which may conflict with operations.
     *
     * @return True if there are any known processes running that might conflict with startup and other runtime operations, otherwise False.
     */
    boolean areConflictingProcessesRunning();

    /**
     * @param name portion of the process name to look for. e.g. "LeanFT"
     *
     * @return a list of {@code ProcessInfo} objects that relate to the running processes that contain the provided text. If no matching processes were found the list will be empty.
     */
    List<ProcessInfo> getProcessesByName(String name);

    /**
     * @param name portion of the process name to look for. e.g. "LeanFT"
     * @param sessionId the session id to look for processes in
     *
     * @return a list of {@code ProcessInfo} objects that relate to the running processes that contain the provided text. If no matching processes were found the list will be empty.
     */
    List<ProcessInfo> getProcessesByName(String name, int sessionId);

    /**
     * @return a list of {@code ProcessInfo} for the running runtime processes.
     */
    List<ProcessInfo> getRuntimeProcesses();

    /**
     * True when a process with this pid is currently running.
     */
    boolean isProcessAlive(int pid);

    /**
     * Requests termination of the process with this pid.
     */
    void closeProcess(int pid);

    /**
     * Starts a process, comparable to {@link ProcessBuilder#start()}, so that the spawned
     * process is not killed if the Java process dies.
     */
    Process startProcessSafe(String command, String... args) throws IOException;

    /**
     * Gets the full path to the LeanFT/UFTDeveloper folder.
     * @return full path as string
     */
    String getLeanFtHomeDirectory();

    /**
     * Gets the full path to the user configuration directory.
     * @return full path as string
     */
    String getUserConfigurationDirectory();

    /**
     * Returns the pid of the parent of the given process.
     */
    int getParentProcessId(int pid);

    /**
     * Returns the name of the process with this pid.
     */
    String getProcessName(int pid);

    /**
     * Gets the first process id which name contains processName and command line arguments contains commandLineArgs.
     * @param processName Part of the process name to search for
     * @param commandLineArgs Part of the command line arguments to search for
     * @return The pid, or -1 when none exists
     */
    int getFirstProcessIdOfProcessNameAndCmdLine(String processName, String commandLineArgs);

    /**
     * Runs command, given as the program followed by separate arguments, waits for it to end and
     * returns its standard output and exit code.
     */
    CommandResult getCommandResult(String[] command) throws IOException, InterruptedException;
}
