package com.hp.lft.sdk;

/**
 * Describes child test objects under this object.
 */
public interface TestObjectDescriber {

	/**
	 * Returns a test object of the given type, identified by the description, under this object.
	 */
	<T extends TestObject> T describe(Class<T> type, Description description) throws GeneralLeanFtException;
}
