package com.hp.lft.report.internal;

import com.hp.lft.report.ReportException;
import com.hp.lft.report.Status;

import java.util.Map;

/**
 * The report tree of a run, with the run's information. The current node, test and context are
 * kept per thread.
 */
public interface ReportModel {

    RunUnitNode getRootNode();

    RunUnitNodeBase getCurrentNode();

    RunUnitNodeBase getCurrentTest();

    /**
     * The innermost open structure node of this thread.
     */
    RunUnitNodeBase getCurrentContext();

    Map<String, String> getEnvironmentInfo();

    Map<String, String> getGeneralInfo();

    Map<String, String> getTestedApplication();

    boolean isCurrentTestFailed();

    Status getRuntimeStatus();

    void addRunUnitNode(RunUnitNodeBase runUnitNode) throws ReportException;

    RunUnitNode getRunUnitNodeParent(RunUnitNodeBase runUnitNode);

    RunUnitNodeBase closeCurrentRunUnitNode() throws ReportException;

    RunUnitNodeBase closeCurrentRunUnitNode(ReportEventType type) throws ReportException;

    RunUnitNodeBase closeCurrentRunUnitNode(Status status) throws ReportException;

    RunUnitNodeBase closeCurrentRunUnitNode(ReportEventType type, Status status) throws ReportException;

    RunUnitNode closeRootRunUnitNode();

    void addGeneralInfo(String title, String description);

    void addEnvironmentInfo(String title, String description);

    void addEnvironmentInfo(Map<String, String> infoTitleAndDescription);

    void addTestedApplicationInfo(String title, String description);

    void addTestedApplicationInfo(Map<String, String> infoTitleAndDescription);

    Throwable getLatestThrowable();

    void addUnitNodeClosedEventListener(UnitNodeClosedEventListener listener);

    /**
     * Keeps the HTML link of this thread's screen recording while it runs.
     */
    void setCurrentScreenrecording(String link);

    String getCurrentScreenrecording();
}
