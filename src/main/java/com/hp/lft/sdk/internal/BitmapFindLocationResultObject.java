package com.hp.lft.sdk.internal;

import java.awt.Point;

/**
 * Where an image was found in a test object, and how similar the match was (wire value
 * BitmapFindLocationResult).
 */
public class BitmapFindLocationResultObject {

	private final int similarity;
	private final Point foundPoint;

	public BitmapFindLocationResultObject(int similarity, Point foundPoint) {
		this.similarity = similarity;
		this.foundPoint = foundPoint;
	}

	public int getSimilarity() {
		return similarity;
	}

	public Point getFoundPoint() {
		return foundPoint;
	}
}
