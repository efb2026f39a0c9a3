package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.DesktopEnvironment;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;

import java.util.Map;

/**
 * Builds the maps that identify a test object or an environment in messages to the runtime
 * engine (see TestObjectInfoGenerator for their shape).
 */
public interface TestObjectInfoParser {

	Map<String, Object> buildEnvironmentInfo(DesktopEnvironment environment);

	Map<String, Object> buildTestObjectHirarchy(TestObject testObject) throws GeneralLeanFtException;

	/**
	 * Flattens a description's properties into plain wire values.
	 */
	Map<String, Object> buildDescriptionProperties(Description description) throws GeneralLeanFtException;
}
