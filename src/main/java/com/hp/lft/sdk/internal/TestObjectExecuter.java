package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * Runs a named operation of a test object in the runtime engine.
 */
public interface TestObjectExecuter {

	void executeMethod(TestObjectBase testObject, String methodName, Object... arguments) throws GeneralLeanFtException;

	<TValue> TValue executeMethod(TestObjectBase testObject, String methodName, Class<TValue> returnType, Object... arguments) throws GeneralLeanFtException;
}
