package com.hp.lft.sdk;

/**
 * Details of a business-component run.
 */
public interface BusinessComponentRunInfo {
}
