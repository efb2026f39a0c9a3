package com.hp.lft.report.internal;

import com.hp.lft.report.ReportException;

import java.io.File;

/**
 * Makes the folder a run's report is written to: {@code <target directory>/<report folder>}, or the
 * target directory itself when the folder name is empty. When existing reports are overridden, the
 * report files already in the folder are deleted; otherwise an existing folder is left as it is
 * and the first unused name of the form {@code <report folder>N} (N = 1, 2, ...) is taken.
 */
public class ReportFolderGenerator {

    public static String generateReportFolder(RuntimeSettings settings) throws ReportException {
        String folderName = settings.getReportFolder() == null ? "" : settings.getReportFolder();
        File folder = new File(settings.getTargetDirectory(), folderName);
        if (settings.isOverrideExistingReport()) {
            ReportUtils.Io.deleteDirectory(folder, false);
        } else if (!folderName.isEmpty()) {
            for (int i = 1; folder.exists(); i++) {
                folder = new File(settings.getTargetDirectory(), folderName + i);
            }
        }
        folder.mkdirs();
        if (!folder.isDirectory()) {
            throw new ReportException("Cannot create the report folder " + folder.getAbsolutePath());
        }
        return folder.getAbsolutePath();
    }
}
