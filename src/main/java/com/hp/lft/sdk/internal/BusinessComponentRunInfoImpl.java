package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.BusinessComponentRunInfo;

import java.util.Map;

/**
 * The business-component run, built from the same run information as AlmRunInfoImpl.
 * BusinessComponentRunInfo exposes no details yet, so none are kept.
 */
public class BusinessComponentRunInfoImpl implements BusinessComponentRunInfo {

	public BusinessComponentRunInfoImpl(Map<String, String> runInfo) {
	}
}
