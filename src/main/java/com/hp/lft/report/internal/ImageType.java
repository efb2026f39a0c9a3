package com.hp.lft.report.internal;

/**
 * Whether a node's image was given by the user or is a snapshot of the application.
 */
public enum ImageType {
    User,
    Snapshots
}
