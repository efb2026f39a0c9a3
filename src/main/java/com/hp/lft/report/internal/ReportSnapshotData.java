package com.hp.lft.report.internal;

import java.awt.image.RenderedImage;

/**
 * A node's image itself, for listeners that pass it on.
 */
public class ReportSnapshotData {

    private RenderedImage snapshot;
    private ImageType type;

    public RenderedImage getSnapshot() {
        return snapshot;
    }

    public void setSnapshot(RenderedImage snapshot) {
        this.snapshot = snapshot;
    }

    public ImageType getType() {
        return type;
    }

    public void setType(ImageType type) {
        this.type = type;
    }
}
