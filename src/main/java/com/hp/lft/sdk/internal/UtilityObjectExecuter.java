package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * Sends utility commands (OCR, image, device replay) to the runtime engine. The target is a test
 * object, whose reference is sent with the command, a desktop environment, whose info is sent, or
 * null.
 */
public interface UtilityObjectExecuter {

	<TValue> TValue execute(String commandType, Object target, String operation, Class<TValue> returnType, Object... arguments) throws GeneralLeanFtException;
}
