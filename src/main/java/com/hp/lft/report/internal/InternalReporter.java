package com.hp.lft.report.internal;

import com.hp.lft.report.ReportProvider;
import com.hp.lft.report.Status;
import com.hp.lft.report.ReportException;

/**
 * The reporter as the SDK itself uses it: its model and settings, adding nodes, listeners, and
 * writing the report's XML.
 */
public interface InternalReporter extends ReportProvider {

    ReportModel getReportModel();

    /**
     * Adds a node where it belongs; events are kept only as the report level says.
     */
    void addNodeToReportModel(RunUnitNodeBase node) throws ReportException;

    /**
     * Closes every open level and writes the report's XML to xmlFilePath.
     *
     * @return the path written, or "" when none was.
     */
    String flushOperationsToXml(String xmlFilePath);

    void addReportListener(ReportListener listener);

    void removeReportListener(ReportListener listener);

    void closeCurrentReportLevel(Status status);

    RuntimeSettings getRuntimeSettings();

    void setGeneratedReportPath(String path);

    /**
     * Sends the snapshot settings to the engine.
     */
    void updateServerWithSettings();
}
