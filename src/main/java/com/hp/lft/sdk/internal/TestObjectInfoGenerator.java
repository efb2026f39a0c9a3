/*
 * Builds the nested maps that identify a test object or desktop environment in engine messages.
 * buildTestObjectHirarchy recurses up the parent chain, and each level flattens its description
 * through buildDescriptionProperties. Only the top level, which has no parent, may carry
 * environment details, made by the same buildEnvironment helper that buildEnvironmentInfo wraps.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.DesktopEnvironment;
import com.hp.lft.sdk.Environment;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.PropertiesDescription;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.common.MessageFieldNames;
import com.hp.lft.sdk.internal.common.MessageFieldNames.AppUnderTest;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds test-object references and environment information for messages:
 * <pre>
 * {"Class":native type, "Properties":{flattened description}, "Parent":{same shape},
 *  "ServerCookie":n, "environment":{"type":"OS", "environment_id":id}}
 * </pre>
 * Parent is absent for a top-level object, ServerCookie for an object the engine did not hand out,
 * and environment unless the top-level object belongs to a desktop environment. Flattening drops
 * null values, expands grouped values into their own keys, and sends regular expressions as
 * {"Type":"Regexp","Value":pattern}.
 */
public class TestObjectInfoGenerator implements TestObjectInfoParser {

	@Override
	public Map<String, Object> buildEnvironmentInfo(DesktopEnvironment environment) {
		Map<String, Object> environmentInfo = new LinkedHashMap<String, Object>();
		environmentInfo.put(AppUnderTest.ApplicationEnvironmentField, buildEnvironment(environment));
		return environmentInfo;
	}

	private Map<String, Object> buildEnvironment(DesktopEnvironment environment) {
		Map<String, Object> details = new LinkedHashMap<String, Object>();
		details.put(AppUnderTest.ApplicationEnvironmentTypeField, AppUnderTest.ApplicationEnvironmentType_OS);
		// Only a DesktopEnvironmentImpl supplies an environment id; any other DesktopEnvironment
		// yields just the OS type entry.
		if (environment instanceof DesktopEnvironmentImpl) {
			details.put(AppUnderTest.ApplicationEnvironmentIdField, ((DesktopEnvironmentImpl) environment).getEnvironmentId());
		}
		return details;
	}

	@Override
	public Map<String, Object> buildTestObjectHirarchy(TestObject testObject) throws GeneralLeanFtException {
		// Throws ClassCastException for a TestObject that does not extend TestObjectBase.
		TestObjectBase testObjectBase = (TestObjectBase) testObject;
		Map<String, Object> reference = new LinkedHashMap<String, Object>();
		reference.put(MessageFieldNames.TestObjectInfo.ClassField, testObjectBase.getTestObjectType());
		reference.put(MessageFieldNames.TestObjectInfo.PropertiesField, buildDescriptionProperties(testObjectBase.description));
		if (testObjectBase.getInstanceCookie() != null) {
			reference.put(MessageFieldNames.ServerCookieField, testObjectBase.getInstanceCookie());
		}
		// Recursion stops at the first object without a parent. A window, dialog and button chain
		// gives three nested maps, and only the window's map can hold the environment.
		if (testObjectBase.getParent() != null) {
			reference.put(MessageFieldNames.TestObjectInfo.ParentField, buildTestObjectHirarchy(testObjectBase.getParent()));
		} else {
			Environment environment = testObjectBase.getOwnerEnvironment();
			if (environment instanceof DesktopEnvironment) {
				reference.put(AppUnderTest.ApplicationEnvironmentField, buildEnvironment((DesktopEnvironment) environment));
			}
		}
		return reference;
	}

	@Override
	public Map<String, Object> buildDescriptionProperties(Description description) throws GeneralLeanFtException {
		Map<String, Object> flattened = new LinkedHashMap<String, Object>();
		// A null description yields an empty map rather than null.
		if (description == null) {
			return flattened;
		}
		// Assumes every description here is a PropertiesDescription. Entries are written in that
		// map's order, so a key expanded from a grouped value and a plain key of the same name
		// overwrite each other, and the later one wins.
		for (Map.Entry<String, Object> property : ((PropertiesDescription) description).getProperties().entrySet()) {
			Object value = property.getValue();
			// A grouped value writes its own keys and the property's key is not used. For example,
			// a size under "size" becomes separate width and height entries.
			if (value instanceof GroupedPropertyFlatter) {
				((GroupedPropertyFlatter) value).flatten(flattened);
			} else if (value != null) {
				flattened.put(property.getKey(), WireValues.flattenValue(value));
			}
		}
		return flattened;
	}
}
