package com.hp.lft.sdk.mobile;

/**
 * Where a device comes from. Constants are ordered, so inserting one shifts the ordinal of every
 * later constant.
 */
public enum DeviceSource {
	/**
	 * Mobile Center - refers to Mobile devices available in the cloud directly from the Mobile Center service.
	 */
	MOBILE_CENTER,
	/**
	 * On Premises - refers to Mobile devices available in an on-premise Mobile Lab.
	 */
	ON_PREMISES,
	/**
	 * Amazon Device Farm - refers to Mobile devices available in the Amazon Device Farm cloud service.
	 */
	AMAZON_DEVICE_FARM,
	/**
	 * SRF Device Lab - refers to Mobile devices available via an SRF device lab.
	 */
	SRF_DEVICE_LAB,
	/**
	 * Hosted - refers to a hosted Mobile device.
	 */
	HOSTED,
	/**
	 * Genymotion Cloud - refers to Mobile devices available via Genymotion Cloud.
	 */
	GENYCLOUD,
	/**
	 * WeTest - refers to Mobile devices available via WeTest Cloud.
	 */
	WETEST,
	/**
	 * Any mobile device source.
	 */
	ANY
}
