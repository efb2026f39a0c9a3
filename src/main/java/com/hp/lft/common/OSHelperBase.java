package com.hp.lft.common;

import java.io.IOException;
import java.lang.ProcessBuilder.Redirect;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What the per-OS helpers share: the process search in the current session and the detached
 * process start.
 */
abstract class OSHelperBase implements OSHelper {

    @Override
    public List<ProcessInfo> getProcessesByName(String name) {
        return getProcessesByName(name, getCurrentSessionId());
    }

    /**
     * The output of the started process is discarded, so it never blocks on a pipe that this process
     * no longer reads, and it goes on when this process ends.
     */
    @Override
    public Process startProcessSafe(String command, String... args) throws IOException {
        List<String> commandLine = new ArrayList<>();
        commandLine.add(command);
        commandLine.addAll(Arrays.asList(args));
        return new ProcessBuilder(commandLine)
                .redirectErrorStream(true)
                .redirectOutput(Redirect.DISCARD)
                .start();
    }
}
