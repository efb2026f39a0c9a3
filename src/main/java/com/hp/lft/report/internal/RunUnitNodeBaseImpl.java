/*
 * Holds the state that every kind of report node shares; subclasses pass only the event type,
 * which is fixed at construction. A node starts InProgress with status Passed and a start time
 * taken when it is created; closeLevel ends it, and its additional data only grows by merging.
 */
package com.hp.lft.report.internal;

import com.hp.lft.report.Status;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The fields every kind of report node keeps. A new node is in progress, Passed, and started now.
 */
abstract class RunUnitNodeBaseImpl implements RunUnitNodeBase {

    private final ReportEventType reportEventType;
    /**
     * Insertion-ordered, so entries come back in the order they were added; final, so
     * setReportAdditionalData merges into it rather than replacing it.
     */
    private final Map<String, Object> reportAdditionalData = new LinkedHashMap<String, Object>();
    /**
     * Taken once, when the node object is created, not when it is added to a parent.
     */
    private final Date startTime = new Date();
    /**
     * Stays null until closeLevel, so a null end time marks a level that is still open.
     */
    private Date endTime;
    private UUID id;
    private String name;
    private String description;
    private String htmlDescription;
    private boolean nestingAllowed;
    /**
     * Starts as Passed; a later setStatus replaces it, and nothing here combines statuses.
     */
    private Status status = Status.Passed;
    private Throwable exception;
    private ImageDetails imageDetails;
    private ReportSnapshotData snapshotData;
    private RunUnitNode parent;
    private RunUnitNodeState state = RunUnitNodeState.InProgress;

    RunUnitNodeBaseImpl(ReportEventType reportEventType) {
        this.reportEventType = reportEventType;
    }

    public UUID getId() {
        return id;
    }

    public void setId(UUID id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ReportEventType getReportEventType() {
        return reportEventType;
    }

    /**
     * Returns the live map, so changes made through it show in the node.
     */
    public Map<String, Object> getReportAdditionalData() {
        return reportAdditionalData;
    }

    /**
     * putAll overwrites keys already present and keeps the rest, e.g. {key=A, x=1} merged with
     * {x=2} gives {key=A, x=2}.
     */
    public void setReportAdditionalData(Map<String, Object> data) {
        reportAdditionalData.putAll(data);
    }

    public boolean isNestingAllowed() {
        return nestingAllowed;
    }

    public void setNestingAllowed(boolean nestingAllowed) {
        this.nestingAllowed = nestingAllowed;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getHtmlDescription() {
        return htmlDescription;
    }

    public void setHtmlDescription(String htmlDescription) {
        this.htmlDescription = htmlDescription;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public Throwable getException() {
        return exception;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    public ImageDetails getImageDetails() {
        return imageDetails;
    }

    public void setImageDetails(ImageDetails imageDetails) {
        this.imageDetails = imageDetails;
    }

    public ReportSnapshotData getSnapshotData() {
        return snapshotData;
    }

    public void setSnapshotData(ReportSnapshotData snapshotData) {
        this.snapshotData = snapshotData;
    }

    public RunUnitNode getParent() {
        return parent;
    }

    public void setParent(RunUnitNode parent) {
        this.parent = parent;
    }

    public RunUnitNodeState getState() {
        return state;
    }

    public void setState(RunUnitNodeState state) {
        this.state = state;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    /**
     * Sets state and end time together; a second call keeps Done and moves the end time to that
     * later call.
     */
    public void closeLevel() {
        state = RunUnitNodeState.Done;
        endTime = new Date();
    }
}
