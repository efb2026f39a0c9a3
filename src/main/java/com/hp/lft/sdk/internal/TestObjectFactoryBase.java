package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;

import java.util.Map;

/**
 * The registry of one technology: which implementation each test-object interface has, and which
 * interface each native type name stands for. TestObjectFactoryManager routes to it by the
 * technology name.
 */
public abstract class TestObjectFactoryBase {

	protected abstract Map<Class<? extends TestObject>, TestObjectCreator> getConcreateTestObjectMap();

	protected abstract Map<String, Class<? extends TestObject>> getClassTypeMap();

	protected abstract String getSupportedTechnology();

	/**
	 * Creates the implementation of the interface, or returns null when this technology has none.
	 */
	public TestObject create(Class<? extends TestObject> type, Description description) throws GeneralLeanFtException {
		TestObjectCreator creator = getConcreateTestObjectMap().get(type);
		return creator != null ? creator.create(description) : null;
	}

	/**
	 * Returns the interface registered for a native type name, or null.
	 */
	public Class<? extends TestObject> getDescribableType(String nativeTypeName) {
		return getClassTypeMap().get(nativeTypeName);
	}

	public String getTechnology() {
		return getSupportedTechnology();
	}
}
