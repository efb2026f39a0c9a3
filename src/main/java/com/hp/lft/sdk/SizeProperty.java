package com.hp.lft.sdk;

import java.awt.Dimension;

/**
 * A description value holding width and height; either may be null when only the other is
 * described.
 */
public class SizeProperty {

	private final Integer width;
	private final Integer height;

	public SizeProperty(Integer width, Integer height) {
		this.width = width;
		this.height = height;
	}

	public SizeProperty(Dimension dimension) {
		this(dimension.width, dimension.height);
	}

	public Integer getWidth() {
		return width;
	}

	public Integer getHeight() {
		return height;
	}
}
