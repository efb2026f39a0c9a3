package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.ImageFormat;

import java.awt.image.RenderedImage;

/**
 * An image argument and the format it is sent in (wire value Media).
 */
public class ImageData {

	private final RenderedImage image;
	private final ImageFormat format;

	public ImageData(RenderedImage image, ImageFormat format) {
		this.image = image;
		this.format = format;
	}

	public RenderedImage getImage() {
		return image;
	}

	public ImageFormat getFormat() {
		return format;
	}
}
