package com.hp.lft.common.logging;

/**
 * The logging contract of the SDK. The formatted methods take a String.format pattern; a Throwable
 * may be given before the format arguments or as the last of them, and is logged as the cause in
 * both places rather than formatted.
 */
public interface Logger {

    void entry(String methodName, Object... params);

    void exit(String methodName, Object... result);

    void debug(String message);

    void debugFormatted(String format, Object... args);

    void info(String message);

    void infoFormatted(String format, Object... args);

    void warn(String message);

    void warnFormatted(String format, Object... args);

    void error(String message);

    void error(String message, Throwable t);

    void errorFormatted(String format, Object... args);

    void errorFormatted(String format, Throwable t, Object... args);
}
