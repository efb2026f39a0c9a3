package com.hp.lft.common;

import java.io.File;

/**
 * File-system helpers of the common package, the same as the ones the report keeps in ReportUtils.Io.
 */
public final class Io {

	private Io() {
	}

	public static String pathCombine(String directoryPath, String fileOrDirectoryName) {
		return new File(new File(directoryPath), fileOrDirectoryName).getPath();
	}

	public static boolean fileExists(String filePath) {
		return new File(filePath).exists();
	}

	public static boolean directoryExists(String directoryPath) {
		return new File(directoryPath).isDirectory();
	}
}
