package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;

/**
 * Creates the implementation of one test-object type from a description.
 */
public interface TestObjectCreator {

	TestObject create(Description description) throws GeneralLeanFtException;
}
