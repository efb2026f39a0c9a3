package com.hp.lft.sdk;

/**
 * The file format of an image sent to a device.
 */
public enum ImageFormat {
	PNG,
	JPG,
	BMP
}
