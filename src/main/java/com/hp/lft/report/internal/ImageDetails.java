package com.hp.lft.report.internal;

/**
 * A node's image file, by its path relative to the report folder.
 */
public class ImageDetails {

    private final String relativePath;
    private final ImageType imageType;

    public ImageDetails(String relativePath, ImageType imageType) {
        this.relativePath = relativePath;
        this.imageType = imageType;
    }

    public String getRelativePath() {
        return relativePath;
    }

    public ImageType getImageType() {
        return imageType;
    }
}
