package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * Sends utility commands (OCR, image, device replay) to the runtime engine. The target is a test
 * object, whose reference is sent with the command, or null.
 */
public interface UtilityObjectExecuter {

	<TValue> TValue execute(String commandType, TestObjectBase target, String operation, Class<TValue> returnType, Object... arguments) throws GeneralLeanFtException;
}
