/*
 * Keeps a process id that is fixed when the object is built, plus session and command-line details
 * that setters fill in later. Until they are set, the session id is 0 and the session name is
 * null.
 */
package com.hp.lft.common;

/**
 * One row of the OS process table.
 */
public class ProcessInfo {

    private final int pid;
    private int sessionId;
    private String sessionName;
    /**
     * The empty default gives callers a non-null string until the setter runs, but the setter
     * itself accepts null.
     */
    private String commandLineArgs = "";

    public ProcessInfo(int pid) {
        this.pid = pid;
    }

    public int getPid() {
        return pid;
    }

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionName() {
        return sessionName;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public String getCommandLineArgs() {
        return commandLineArgs;
    }

    public void setCommandLineArgs(String commandLineArgs) {
        this.commandLineArgs = commandLineArgs;
    }
}
