package com.hp.lft.common;

/**
 * The trimmed standard output and the exit code of a command that has ended.
 */
public class CommandResult {
    public String output;
    public int exitCode;
}
