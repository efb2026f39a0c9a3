package com.hp.lft.reportbuilder;

import java.io.File;

public class Main {
    public static void main(String[] args) {

        // Exits with status 1 on a missing argument or a non-xml name. A failure during the build
        // is only printed, and the program ends normally.
        if (args.length == 0) {
            System.out.println("Error: Path of report XML file is not provided");
            System.exit(1);
        }

        String xmlFilePath = args[0];

        String fileExtension = getFileExtension(xmlFilePath);
        if (fileExtension == null || !fileExtension.equalsIgnoreCase("xml")) {
            String message = String.format("The specified file '%s' is not a valid xml file.", xmlFilePath);
            System.out.println(message);
            System.exit(1);
        }
        try {
            ReportBuilder.buildHtmlReport(xmlFilePath);
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }

    /**
     * Get extension of a file based on its name.
     *
     * @param path the path or name of the file.
     * @return the extension of the file.
     */
    private static String getFileExtension(String path) {
        // Only the file name is checked, so dots in directory names are ignored. "a.XML" gives
        // "XML", "report" gives null and "report." gives "".
        String fileName = new File(path).getName();
        int separatorIndex = fileName.lastIndexOf('.');
        return (separatorIndex == -1) ? null : fileName.substring(separatorIndex + 1);
    }
}
