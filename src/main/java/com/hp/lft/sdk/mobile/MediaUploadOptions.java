package com.hp.lft.sdk.mobile;

/**
 * Extra options for uploadMedia. The only setting is saveToPicturesFolder, fixed at construction
 * and changeable afterward through the setter.
 */
public class MediaUploadOptions {

    private boolean saveToPicturesFolder;

    /**
     * Extra options for uploadMedia methods
     * @param saveToPicturesFolder if true media is copied to the pictures folder of the device
     */
    public MediaUploadOptions(boolean saveToPicturesFolder) {
        this.saveToPicturesFolder = saveToPicturesFolder;
    }

    public boolean getSaveToPicturesFolder() {
        return saveToPicturesFolder;
    }

    public void setSaveToPicturesFolder(boolean saveToPicturesFolder) {
        this.saveToPicturesFolder = saveToPicturesFolder;
    }
}
