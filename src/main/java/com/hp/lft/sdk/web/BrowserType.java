package com.hp.lft.sdk.web;

/**
 * A web browser.
 */
public enum BrowserType {
	INTERNET_EXPLORER,
	FIREFOX,
	CHROME,
	HEADLESS_CHROME,
	EDGE_CHROMIUM
}
