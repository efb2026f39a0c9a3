/*
 * Tests auto-launch of the engine. The first test takes a free port and writes a properties file
 * for it. It then writes a shell script at the runtime launcher path that runs
 * stubs/home/bin/leanft with lftConfigFile set to that file. It expects launchIfNeeded to succeed,
 * the SDK to reach the engine, and the port to stop answering after cleanup and closeServer. The
 * second test expects FAILED when no launcher is present.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.common.OSHelperFactory;
import com.hp.lft.sdk.Desktop;
import com.hp.lft.sdk.SDK;
import com.hp.lft.sdk.SDKConfigurationFactory;
import com.hp.lft.sdk.uiapro.Window;
import com.hp.lft.sdk.uiapro.WindowDescription;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Auto-launch: the launcher in the product home (the tests' home, whose bin/leanft hands on to
 * stubs/home/bin/leanft with the SDK's properties) starts the stand-in engine, and closeServer closes it.
 */
class ServerLauncherTest {

	@Test
	void launchesTheEngineFromTheHomeAndClosesIt(@TempDir Path dir) throws Exception {
		int port;
		// Binding port 0 lets the OS pick a free port, and the socket is closed at once so the
		// engine can bind that port.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		// The long connection timeout gives the launched engine time to start.
		Path properties = Files.writeString(dir.resolve("leanft.properties"), "serverAddress=ws://localhost:" + port + "\nconnectionTimeoutSeconds=120\n");
		Path launcher = Paths.get(OSHelperFactory.createOSHelper().getRuntimeLauncherPath());
		Files.createDirectories(launcher.getParent());
		Files.writeString(launcher, "#!/bin/sh\nlftConfigFile='" + properties + "' exec '" + Paths.get("stubs", "home", "bin", "leanft").toAbsolutePath() + "'\n");
		// The script has to be executable for the launcher to run it.
		assertTrue(launcher.toFile().setExecutable(true));
		try {
			assertEquals(ServerLaunchResult.SUCCESS, ServerLauncher.launchIfNeeded().result);
			SDK.init(SDKConfigurationFactory.loadConfigurationFromExternalPropertiesFile(properties.toString()));
			assertTrue(Desktop.describe(Window.class, new WindowDescription.Builder().name("Sample").build()).exists());
		} finally {
			SDK.cleanup();
			ServerLauncher.closeServer();
			// The script is deleted even when the test fails, so no launcher is left at that path.
			Files.delete(launcher);
		}
		assertFalse(answers(port));
	}

	@Test
	void failsWithoutLauncher() {
		// Expects no launcher at the runtime launcher path, which the first test deletes after
		// use.
		assertEquals(ServerLaunchResult.FAILED, ServerLauncher.launchIfNeeded().result);
	}

	/**
	 * Whether something still listens on the port 5 s after the close.
	 */
	private static boolean answers(int port) throws InterruptedException {
		// Up to 50 connections 100 ms apart, about 5 s in all: the first refused connection
		// returns false, and true means the port answered every time.
		for (int i = 0; i < 50; i++) {
			try (Socket socket = new Socket("127.0.0.1", port)) {
				Thread.sleep(100);
			} catch (IOException e) {
				return false;
			}
		}
		return true;
	}
}
