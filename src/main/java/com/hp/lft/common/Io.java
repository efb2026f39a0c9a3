package com.hp.lft.common;

import java.io.File;

/**
 * File-system helpers of the common package, which cannot use the report's ReportUtils.Io. Unlike
 * that one, directoryExists is true only for a directory.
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
