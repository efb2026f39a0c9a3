/*
 * A mutable holder whose five fields all start as null. The setters can be chained, for example
 * new ReportAdditionalInfo().setDescription("d").setStatus(Status.Failed).
 */
package com.hp.lft.report;

import java.awt.image.RenderedImage;
import java.util.Map;

/**
 * The details of a reported event beside its name: description, status, exception, image and
 * additional data. The setters return this, so they can be chained.
 */
public class ReportAdditionalInfo {

    private String description;
    private Status status;
    private Throwable exception;
    private RenderedImage image;
    /**
     * The setter stores the caller's map itself, not a copy, so later changes to that map show
     * through getData.
     */
    private Map<String, Object> data;

    public String getDescription() {
        return description;
    }

    public ReportAdditionalInfo setDescription(String description) {
        this.description = description;
        return this;
    }

    public Status getStatus() {
        return status;
    }

    public ReportAdditionalInfo setStatus(Status status) {
        this.status = status;
        return this;
    }

    public Throwable getException() {
        return exception;
    }

    public ReportAdditionalInfo setException(Throwable exception) {
        this.exception = exception;
        return this;
    }

    public RenderedImage getImage() {
        return image;
    }

    /**
     * The image is kept as the object given, and nothing in this class renders or saves it.
     */
    public ReportAdditionalInfo setImage(RenderedImage image) {
        this.image = image;
        return this;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public ReportAdditionalInfo setData(Map<String, Object> data) {
        this.data = data;
        return this;
    }
}
