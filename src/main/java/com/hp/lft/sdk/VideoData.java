package com.hp.lft.sdk;

/**
 * The bytes of a video and their format.
 */
public class VideoData {

	private final byte[] data;
	private final VideoFormat format;

	public VideoData(byte[] data, VideoFormat format) {
		this.data = data;
		this.format = format;
	}

	public byte[] getData() {
		return data;
	}

	public VideoFormat getFormat() {
		return format;
	}
}
