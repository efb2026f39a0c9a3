package com.hp.lft.report;

import com.hp.lft.report.internal.RunUnitNode;

/**
 * Writes a run's report to a file.
 */
interface Report {

    /**
     * Writes the whole run, with its information, to runresults.xml in the report folder.
     *
     * @return the path written.
     */
    String generate() throws ReportException;

    /**
     * Writes the whole run to xmlFilePath, with or without the run's information.
     *
     * @return the path written.
     */
    String generate(String xmlFilePath, boolean includeRunInformation) throws ReportException;

    /**
     * Writes root and the nodes under it to xmlFilePath, with or without the run's information.
     */
    void generateReportToFile(String xmlFilePath, boolean includeRunInformation, RunUnitNode root) throws ReportException;
}
