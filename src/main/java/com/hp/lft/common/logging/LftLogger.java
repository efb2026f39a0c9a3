/*
 * Maps the logging calls onto JUL levels: entry and exit go to FINER, debug to FINE, info to INFO,
 * warn to WARNING, and error to SEVERE. Entry, exit and every formatted method first check
 * isLoggable, so no message text is built when the level is filtered out. The formatted methods
 * all pass through logFormatted, which also separates a cause from the format arguments.
 */
package com.hp.lft.common.logging;

import java.util.Arrays;
import java.util.logging.Level;

/**
 * Logger over java.util.logging. It holds its JUL logger strongly, so a level set on it (such as
 * the OFF level that LogFactory sets when no configuration is found) is not lost to garbage
 * collection.
 */
class LftLogger implements Logger {

    private final java.util.logging.Logger julLogger;

    LftLogger(String name) {
        this.julLogger = java.util.logging.Logger.getLogger(name);
    }

    void setLevelOff() {
        julLogger.setLevel(Level.OFF);
    }

    @Override
    public void entry(String methodName, Object... params) {
        // The check skips Arrays.deepToString, which walks nested arrays, when FINER is filtered
        // out.
        if (julLogger.isLoggable(Level.FINER)) {
            // Without params the message is just "ENTRY name". For example, entry("click", 3, "a")
            // logs "ENTRY click [3, a]".
            julLogger.log(Level.FINER, "ENTRY " + methodName + (params.length > 0 ? " " + Arrays.deepToString(params) : ""));
        }
    }

    @Override
    public void exit(String methodName, Object... result) {
        if (julLogger.isLoggable(Level.FINER)) {
            julLogger.log(Level.FINER, "RETURN " + methodName + (result.length > 0 ? " " + Arrays.deepToString(result) : ""));
        }
    }

    @Override
    public void debug(String message) {
        julLogger.log(Level.FINE, message);
    }

    @Override
    public void debugFormatted(String format, Object... args) {
        logFormatted(Level.FINE, format, null, args);
    }

    @Override
    public void info(String message) {
        julLogger.log(Level.INFO, message);
    }

    @Override
    public void infoFormatted(String format, Object... args) {
        logFormatted(Level.INFO, format, null, args);
    }

    @Override
    public void warn(String message) {
        julLogger.log(Level.WARNING, message);
    }

    @Override
    public void warnFormatted(String format, Object... args) {
        logFormatted(Level.WARNING, format, null, args);
    }

    @Override
    public void error(String message) {
        julLogger.log(Level.SEVERE, message);
    }

    @Override
    public void error(String message, Throwable t) {
        julLogger.log(Level.SEVERE, message, t);
    }

    @Override
    public void errorFormatted(String format, Object... args) {
        logFormatted(Level.SEVERE, format, null, args);
    }

    @Override
    public void errorFormatted(String format, Throwable t, Object... args) {
        logFormatted(Level.SEVERE, format, t, args);
    }

    /**
     * An explicit t wins, and the trailing argument is taken as the cause only when t is null. For
     * example, errorFormatted("x=%d", 5, ex) logs "x=5" with ex as the cause.
     */
    private void logFormatted(Level level, String format, Throwable t, Object[] args) {
        if (!julLogger.isLoggable(level)) {
            return;
        }
        // A trailing Throwable among the arguments is the cause, not a value to format.
        if (t == null && args.length > 0 && args[args.length - 1] instanceof Throwable) {
            t = (Throwable) args[args.length - 1];
            // The copy drops the Throwable so that String.format never sees it as a value.
            args = Arrays.copyOf(args, args.length - 1);
        }
        // String.format throws an IllegalFormatException when the arguments do not fit the
        // pattern.
        julLogger.log(level, String.format(format, args), t);
    }
}
