package com.hp.lft.sdk.internal;

import com.hp.lft.common.OSHelper;
import com.hp.lft.common.OSHelperFactory;
import com.hp.lft.common.ProcessInfo;
import com.hp.lft.common.exceptions.NotSupportedOSException;
import com.hp.lft.common.logging.LogFactory;
import com.hp.lft.common.logging.Logger;

import java.io.IOException;

/**
 * Starts the local runtime engine through the OS helper's launcher when none is running, and
 * closes the engine again when this process launched it: the launched process with its
 * descendants, and the runtime processes the OS helper finds.
 */
public final class ServerLauncher {

	private static final Logger logger = LogFactory.getLogger(ServerLauncher.class.getName());

	private static Process launched;

	private ServerLauncher() {
	}

	/**
	 * The outcome of launchIfNeeded.
	 */
	public static class LaunchOutcome {
		public final ServerLaunchResult result;

		LaunchOutcome(ServerLaunchResult result) {
			this.result = result;
		}
	}

	public static synchronized LaunchOutcome launchIfNeeded() {
		logger.entry("launchIfNeeded");
		ServerLaunchResult result;
		try {
			OSHelper osHelper = OSHelperFactory.createOSHelper();
			if (!osHelper.getRuntimeProcesses().isEmpty()) {
				result = ServerLaunchResult.ALREADY_RUNNING;
			} else if (osHelper.areConflictingProcessesRunning()) {
				result = ServerLaunchResult.FAILED_CONFLICTING_PROCESS_RUNNING;
			} else {
				launched = osHelper.startProcessSafe(osHelper.getRuntimeLauncherPath());
				result = ServerLaunchResult.SUCCESS;
			}
		} catch (NotSupportedOSException | IOException | RuntimeException e) {
			logger.error("Failed to launch the runtime engine", e);
			result = ServerLaunchResult.FAILED;
		}
		logger.exit("launchIfNeeded", result);
		return new LaunchOutcome(result);
	}

	/**
	 * Closes the runtime engine's processes if launchIfNeeded started the engine.
	 */
	public static synchronized void closeServer() {
		logger.entry("closeServer");
		if (launched != null) {
			launched.descendants().forEach(ProcessHandle::destroy);
			launched.destroy();
			try {
				OSHelper osHelper = OSHelperFactory.createOSHelper();
				for (ProcessInfo process : osHelper.getRuntimeProcesses()) {
					osHelper.closeProcess(process.getPid());
				}
			} catch (NotSupportedOSException | RuntimeException e) {
				logger.error("Failed to close the runtime engine", e);
			}
			launched = null;
		}
		logger.exit("closeServer");
	}
}
