package com.hp.lft.sdk.internal;

/**
 * Whether a test object matches an image, with the base64 image of the differences (wire value
 * BitmapComparisonResult).
 */
public class BitmapComparisonResultObject {

	private final boolean imagesMatch;
	private final String encodedDiffImage;

	public BitmapComparisonResultObject(boolean imagesMatch, String encodedDiffImage) {
		this.imagesMatch = imagesMatch;
		this.encodedDiffImage = encodedDiffImage;
	}

	public boolean getImagesMatch() {
		return imagesMatch;
	}

	public String getEncodedDiffImage() {
		return encodedDiffImage;
	}
}
