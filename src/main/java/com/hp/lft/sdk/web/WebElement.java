package com.hp.lft.sdk.web;

import com.hp.lft.sdk.TestObject;

/**
 * Base of the test objects of web pages.
 */
public interface WebElement extends TestObject {
}
