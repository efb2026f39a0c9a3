package com.hp.lft.sdk.internal.mobile;

/**
 * The device lab of the given name ("MobileCenter" or "srf").
 */
public class MobileCenterInstance implements MobileCenterLab {

	private final String labName;

	public MobileCenterInstance(String labName) {
		this.labName = labName;
	}
}
