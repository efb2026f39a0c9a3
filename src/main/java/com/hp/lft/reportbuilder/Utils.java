package com.hp.lft.reportbuilder;

import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;

/**
 * File helpers of the report builder.
 */
class Utils {

    private static final Utils utils = new Utils();

    static Utils getUtilsInstance() {
        return utils;
    }

    /**
     * Writes content to filePath in UTF-8, replacing any file already there.
     */
    void generateFile(String filePath, String content) throws FileNotFoundException, UnsupportedEncodingException {
        try (PrintWriter writer = new PrintWriter(filePath, "UTF-8")) {
            writer.print(content);
        }
    }
}
