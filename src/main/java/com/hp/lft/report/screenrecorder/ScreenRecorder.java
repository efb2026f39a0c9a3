/*
 * Runs a screen recording as a separate Java process and stops it by writing a newline to that
 * process's standard input. The JVM and the jar folder are found once, when the class loads.
 * startScreenRecording builds the command line, launches the process, then blocks until an
 * output-reading thread sees the start message; if that takes too long, the process is killed. The
 * process handle and isRecording are static and shared by every caller, so one recording runs at a
 * time, and a start must be followed by stopScreenRecording before the next start.
 * calculateOutputPath and generateHtmlLink build a default video name from the current test and
 * wrap a path in an HTML link.
 */
package com.hp.lft.report.screenrecorder;

import com.hp.lft.common.OSHelper;
import com.hp.lft.common.OSHelperFactory;
import com.hp.lft.common.exceptions.NotSupportedOSException;
import com.hp.lft.common.logging.LogFactory;
import com.hp.lft.common.logging.Logger;
import com.hp.lft.report.ReportException;
import com.hp.lft.report.internal.RunUnitNodeBase;
import com.hp.lft.report.internal.RunUnitNodeState;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ScreenRecorder {
    private static final Logger logger = LogFactory.getLogger(ScreenRecorder.class.getName());
    private static String JVM_PATH = null;
    private static String SCREEN_RECORDER_DIR = null;
    private static String SCREEN_RECORDER_JAR = "ScreenRecorder.jar";
    private static final int WAIT_FOR_PROCESS_STARTED_TIMEOUT = 10000; // wait 10 seconds for the screen recording
                                                                       // process to start
    private static final int WAIT_FOR_PROCESS_STOPPED_TIMEOUT = 5000; // wait 5 seconds for the screen recording process
                                                                      // to stop

    private static String DESKTOP = "desktop";
    /**
     * Text the child prints once it reads its standard input; it is matched as a substring of any
     * output line.
     */
    private static final String SCREEN_RECORDER_STARTED_MESSAGE = "Screen recorder started.";

    /**
     * Set by startScreenRecording and set back to null by stopScreenRecording and
     * terminateScreenRecorderProcess.
     */
    private static Process screenRecordingProcess;
    /**
     * Besides blocking a second start, this flag keeps the output reader thread looping, so
     * clearing it ends that thread after its next line.
     */
    private static boolean isRecording;

    public static final String VIDEO_DEFAULT_FILE_NAME = "screenRecording";
    public static final String VIDEO_DEFAULT_FILE_EXTENSION = ".avi";

    static {
        // If the OS is not supported, the exception is only logged and JVM_PATH and
        // SCREEN_RECORDER_DIR stay null.
        try {
            OSHelper osHelper = OSHelperFactory.createOSHelper();
            String leanftHome = osHelper.getLeanFtHomeDirectory();

            // The JVM folder is tried in order: the bundled jre/bin, then a macOS bundle layout,
            // then JAVA_HOME or the running JVM's java.home; the last choice is used without
            // checking that it exists.
            File jvmFolder = new File(leanftHome, "jre/bin");
            if (!jvmFolder.exists()) {
                logger.infoFormatted("jvmFolder does not exist: '%s', trying macOS JRE path", jvmFolder.getAbsolutePath());
                jvmFolder = new File(leanftHome, "/jre/Contents/Home/bin");
            }
            if (!jvmFolder.exists()) {
                logger.infoFormatted("jvmFolder does not exist: '%s', trying JAVA_HOME, else this JVM's home", jvmFolder.getAbsolutePath());
                String javaHome = System.getenv("JAVA_HOME");
                jvmFolder = new File(javaHome != null ? javaHome : System.getProperty("java.home"), "/bin");
            }
            JVM_PATH = new File(jvmFolder, "/java").getAbsolutePath();
            logger.infoFormatted("used JVM path '%s'", JVM_PATH);

            File jarFolder = new File(leanftHome, "Tools/ScreenRecorder");
            if (!jarFolder.exists()) {
                logger.infoFormatted("jarFolder does not exist: '%s', trying fallback for unit tests", jarFolder.getAbsolutePath());
                // This fallback is relative to the current working directory of this JVM.
                jarFolder = new File("../Common/lib");
            }
            // Normalizing drops ".." segments, so a working directory of /work/app gives
            // /work/Common/lib.
            SCREEN_RECORDER_DIR = Paths.get(jarFolder.getAbsolutePath()).normalize().toString();
            logger.infoFormatted("used SCREEN_RECORDER_DIR '%s'", SCREEN_RECORDER_DIR);
        } catch (NotSupportedOSException e) {
            logger.error("finding home directory failed", e);
        }
    }

    /**
     * Throws if a recording is already running; the output path is forced to the .avi extension
     * before anything is launched.
     */
    public static void startScreenRecording(boolean useCompression, String outputFilePath) throws ReportException {
        if (isRecording) {
            throw new ReportException("Screen recording is already running, stop it before starting a new one.");
        }

        // "clip.AVI" is kept as is, "clip" becomes "clip.avi" and "clip.mp4" is rejected. Only the
        // file name is checked for a dot past its first character, so "v1.2/clip" is accepted.
        if (!outputFilePath.toLowerCase(Locale.ENGLISH).endsWith(VIDEO_DEFAULT_FILE_EXTENSION)) {
            if (new File(outputFilePath).getName().indexOf(".") > 0) {
                throw new ReportException(
                        String.format("Invalid output path, only %s files are supported: '%s'", VIDEO_DEFAULT_FILE_EXTENSION, outputFilePath));
            }
            outputFilePath += VIDEO_DEFAULT_FILE_EXTENSION;
        }
        logger.debugFormatted("screen recording start, output file: '%s'", outputFilePath);

        // The command reads, for example, java -jar ScreenRecorder.jar --output clip.avi --source
        // desktop --use-compression true; the jar is named bare and is found through the working
        // directory set below.
        List<String> command = new ArrayList<>();
        command.add(JVM_PATH);
        command.add("-jar");
        command.add(SCREEN_RECORDER_JAR);
        command.add("--output");
        command.add(outputFilePath);
        command.add("--source");
        command.add(DESKTOP);
        command.add("--use-compression");
        command.add(Boolean.toString(useCompression));
        ProcessBuilder processBuilder = new ProcessBuilder();
        // Empty values stop JVM options inherited from this process's environment from being
        // applied to the child JVM.
        processBuilder.environment().put("_JAVA_OPTIONS", "");
        processBuilder.environment().put("JAVA_TOOL_OPTIONS", "");
        // Merging stderr into stdout lets the single reader thread see all of the child's output.
        processBuilder.redirectErrorStream(true);
        processBuilder.directory(new File(SCREEN_RECORDER_DIR));
        processBuilder.command(command);
        try {
            screenRecordingProcess = processBuilder.start();
            // The flag must be true before waiting, because the reader loop only runs while it is
            // set.
            isRecording = true;
            waitForScreenRecorderStarted();
        } catch (IOException e) {
            // Clears the flag and kills any process before reporting the failure. A timeout inside
            // waitForScreenRecorderStarted cleans up by itself and throws its own ReportException.
            terminateScreenRecorderProcess();
            logger.error("failed to start the screen recording process.", e);
            throw new ReportException("Failed to start the screen recording process.");
        }
    }

    /**
     * The flag is cleared first so the reader thread stops. With no process, nothing else happens.
     */
    public static void stopScreenRecording() throws ReportException {
        isRecording = false;
        if (screenRecordingProcess != null) {
            stopScreenRecorderProcess();
            screenRecordingProcess = null;
        }
    }

    // wait for the line 'Screen recorder started.' to be printed, because it takes time until
    // screen recorder(echo service) start to listen on the stdin.
    private static void waitForScreenRecorderStarted() throws ReportException {
        // The count is one, so only the first matching line releases the wait; later matches have
        // no effect.
        CountDownLatch waitForStartedLatch = new CountDownLatch(1);
        new Thread(() -> {
            try (BufferedReader inputStreamReader = new BufferedReader(
                    new InputStreamReader(screenRecordingProcess.getInputStream()))) {
                String outputLine;
                // isRecording is checked before each blocking readLine. After a stop, the loop
                // ends when the next line or end of stream arrives.
                while (isRecording && (outputLine = inputStreamReader.readLine()) != null) {
                    logger.debugFormatted("screen recorder output: %s", outputLine);
                    if (outputLine.contains(SCREEN_RECORDER_STARTED_MESSAGE)) {
                        waitForStartedLatch.countDown();
                    }
                }
            } catch (IOException e) {
                logger.error("unable to read output from screen recorder", e);
            }
        }, "Screen Recorder Output Reader").start();

        try {
            // await returns false when the timeout passes without the start message.
            if (!waitForStartedLatch.await(WAIT_FOR_PROCESS_STARTED_TIMEOUT, TimeUnit.MILLISECONDS)) {
                terminateScreenRecorderProcess();
                logger.errorFormatted("screen recorder did not start within %s ms", WAIT_FOR_PROCESS_STARTED_TIMEOUT);
                throw new ReportException("Failed to start the screen recording process.");
            }
        } catch (InterruptedException e) {
            // restore interrupt status
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Kills the child forcibly, then waits a bounded time. The finally block always sets the
     * handle to null, even when interrupted.
     */
    private static void terminateScreenRecorderProcess() {
        isRecording = false;
        if (screenRecordingProcess != null) {
            screenRecordingProcess.destroyForcibly();
            try {
                if (!screenRecordingProcess.waitFor(WAIT_FOR_PROCESS_STOPPED_TIMEOUT, TimeUnit.MILLISECONDS)) {
                    logger.warnFormatted("screen recorder process did not stop within %s ms", WAIT_FOR_PROCESS_STOPPED_TIMEOUT);
                }
            } catch (InterruptedException e1) {
                // restore interrupt status
                Thread.currentThread().interrupt();
            } finally {
                screenRecordingProcess = null;
            }
        }
    }

    private static void stopScreenRecorderProcess() throws ReportException {
        // The newline is the child's stop signal. Closing the stream at the end of this block also
        // gives the child end of stream.
        try (OutputStream outputStream = screenRecordingProcess.getOutputStream()) {
            outputStream.write("\n".getBytes());
            tryFlushOutputStreamOnProcessEnd(outputStream);
            // A child that keeps running past the timeout is only logged here, not killed.
            if (!screenRecordingProcess.waitFor(WAIT_FOR_PROCESS_STOPPED_TIMEOUT, TimeUnit.MILLISECONDS)) {
                logger.warnFormatted("screen recorder process did not stop within %s ms", WAIT_FOR_PROCESS_STOPPED_TIMEOUT);
            }
        } catch (InterruptedException e) {
            // restore interrupt status
            Thread.currentThread().interrupt();
        } catch (IOException e) {
            logger.error("unable to stop screen recorder", e);
            throw new ReportException("Failed to stop the screen recording process.");
        }
    }

    private static void tryFlushOutputStreamOnProcessEnd(OutputStream outputStream) {
        try {
            /*
             * This call may throw when the process already stopped and closed its side of the pipe. Only
             * calling it, makes sure that the content that is written gets flushed, and therefore triggers some
             * end condition, on the process side.
             */
            outputStream.flush();
        } catch (IOException e) {
            // do nothing
        }
    }

    public static String generateHtmlLink(String outputPath) {
        String prefix = "";
        if (new File(outputPath).isAbsolute()) {
            prefix = "file:///";
        }
        return "<A href=\"" + prefix + outputPath + "\">" + outputPath + "</A>";
    }

    /**
     * null is returned unchanged. Because of the length check, a name that is exactly "()" is also
     * kept as is.
     */
    private static String beautifyTestName(String name) {
        // strip a trailing "()" from the test name
        if (name != null && name.length() > 2  && name.endsWith("()")) {
            name = name.substring(0, name.length() - 2);
        }
        return name;
    }

    /**
     * Uses the parent-qualified name by default.
     */
    public static String calculateOutputPath(String outputPath, RunUnitNodeBase currentTest) {
        return calculateOutputPath(outputPath, currentTest, true);
    }

    /**
     * A given path is returned untouched, with no extension check. For a null path and an
     * in-progress test "testLogin()" under parent "LoginTests", the result is
     * "LoginTests.testLogin.avi". With no in-progress, named test, the result is
     * "screenRecording.avi".
     */
    public static String calculateOutputPath(String outputPath, RunUnitNodeBase currentTest, boolean useParent) {
        if (outputPath == null) {
            String videoName = VIDEO_DEFAULT_FILE_NAME + VIDEO_DEFAULT_FILE_EXTENSION;
            if (currentTest != null && currentTest.getName() != null && currentTest.getState() == RunUnitNodeState.InProgress) {
                if (useParent && currentTest.getParent() != null && currentTest.getParent().getName() != null) {
                    videoName = currentTest.getParent().getName() + "." + beautifyTestName(currentTest.getName()) + VIDEO_DEFAULT_FILE_EXTENSION;
                } else {
                    // Used when useParent is false or the parent or its name is missing.
                    videoName = beautifyTestName(currentTest.getName()) + VIDEO_DEFAULT_FILE_EXTENSION;
                }
            }
            outputPath = videoName;
        }
        return outputPath;
    }
}
