package com.hp.lft.sdk;

/**
 * The kind of test-management run: a plain test or a business component.
 */
public enum RunningLeanFtTestType {
	ALM_TEST_TYPE,
	BC_TEST_TYPE
}
