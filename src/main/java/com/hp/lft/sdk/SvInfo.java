/*
 * Holds three strings given once through the constructor and returned unchanged by the getters;
 * the fields are final, and nothing checks or parses the values, so any of them may be null.
 */
package com.hp.lft.sdk;

/**
 * Service-virtualization details of an environment, as the runtime engine reports them.
 */
public class SvInfo {

	private final String labEndpoint;
	private final String svHttpProxy;
	private final String virtualLabCfg;

	public SvInfo(String labEndpoint, String svHttpProxy, String virtualLabCfg) {
		this.labEndpoint = labEndpoint;
		this.svHttpProxy = svHttpProxy;
		this.virtualLabCfg = virtualLabCfg;
	}

	public String getLabEndpoint() {
		return labEndpoint;
	}

	public String getSvHttpProxy() {
		return svHttpProxy;
	}

	public String getVirtualLabCfg() {
		return virtualLabCfg;
	}
}
