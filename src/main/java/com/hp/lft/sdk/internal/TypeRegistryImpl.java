package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.TestObject;

/**
 * Gives the native type name of a test object.
 */
public final class TypeRegistryImpl {

	private TypeRegistryImpl() {
	}

	public static String getNativeTypeOfTestObject(TestObject testObject) {
		return ((TestObjectBase) testObject).getTestObjectType();
	}
}
