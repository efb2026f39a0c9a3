package com.hp.lft.sdk;

import java.awt.image.RenderedImage;

/**
 * A mask for image matching: an image of the same size that marks the areas the match ignores.
 */
public class ImageMaskArea {

	private final RenderedImage maskImage;

	public ImageMaskArea(RenderedImage maskImage) {
		this.maskImage = maskImage;
	}

	public RenderedImage getMaskImage() {
		return maskImage;
	}
}
