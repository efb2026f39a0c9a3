package com.hp.lft.report.internal;

import com.hp.lft.report.Status;

import java.util.Date;
import java.util.Map;
import java.util.UUID;

/**
 * A node of the report tree: a structure level or an event in it.
 */
public interface RunUnitNodeBase {

    UUID getId();

    void setId(UUID id);

    String getName();

    void setName(String name);

    ReportEventType getReportEventType();

    /**
     * The node's own data (its level key under "key", and what the test gave); never null.
     */
    Map<String, Object> getReportAdditionalData();

    /**
     * Adds the entries of data to the node's data.
     */
    void setReportAdditionalData(Map<String, Object> data);

    /**
     * Whether a node of this type may be nested in an open node of the same type.
     */
    boolean isNestingAllowed();

    void setNestingAllowed(boolean nestingAllowed);

    String getDescription();

    void setDescription(String description);

    /**
     * The description as HTML, with any additional data presented in it.
     */
    String getHtmlDescription();

    void setHtmlDescription(String htmlDescription);

    Status getStatus();

    void setStatus(Status status);

    Throwable getException();

    void setException(Throwable exception);

    ImageDetails getImageDetails();

    void setImageDetails(ImageDetails imageDetails);

    ReportSnapshotData getSnapshotData();

    void setSnapshotData(ReportSnapshotData snapshotData);

    RunUnitNode getParent();

    void setParent(RunUnitNode parent);

    RunUnitNodeState getState();

    void setState(RunUnitNodeState state);

    Date getStartTime();

    /**
     * The time the node's level was closed, or null while it is in progress.
     */
    Date getEndTime();

    /**
     * Marks the node Done and records its end time.
     */
    void closeLevel();
}
