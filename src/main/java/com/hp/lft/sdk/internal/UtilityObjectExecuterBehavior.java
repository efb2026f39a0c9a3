/*
 * Builds one utility command message, sends it to the runtime engine and decodes the reply.
 * Arguments go through WireValues.encodeAll, and the target is serialized according to its kind.
 * The reply's result becomes returnType, with a test-object target acting as the owner of any test
 * objects it contains.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.DesktopEnvironment;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.common.MessageFieldNames;
import com.hp.lft.sdk.internal.common.MessageFieldNames.Replay;
import com.hp.lft.sdk.internal.common.MessageTypes;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sends utility commands as ExecuteUtilityObjectCommand messages:
 * {"type":command type, "Object":reference or environment info (when there is a target), "Operation":name,
 * "Parameters":[...]}. The reply's "Result" is converted as for test-object operations.
 */
public class UtilityObjectExecuterBehavior implements UtilityObjectExecuter {

	@Override
	@SuppressWarnings("unchecked")
	public <TValue> TValue execute(String commandType, Object target, String operation, Class<TValue> returnType, Object... arguments) throws GeneralLeanFtException {
		Map<String, Object> data = new LinkedHashMap<String, Object>();
		data.put(Replay.UtilityObjectCommandTypeField, commandType);
		// Only a test-object target becomes the owner; with a desktop environment or null target,
		// decoded test objects get no parent. A target of any other kind adds no object field.
		TestObjectBase owner = target instanceof TestObjectBase ? (TestObjectBase) target : null;
		if (owner != null) {
			data.put(Replay.ObjectDataField, ServiceRegistry.getDefaultContainer().getJsonParser().buildTestObjectHirarchy(owner));
		} else if (target instanceof DesktopEnvironment) {
			data.put(Replay.ObjectDataField, ServiceRegistry.getDefaultContainer().getJsonParser().buildEnvironmentInfo((DesktopEnvironment) target));
		}
		data.put(Replay.OperationField, operation);
		data.put(Replay.ParametersField, WireValues.encodeAll(arguments));
		Map<String, Object> reply = ServiceRegistry.getDefaultContainer().getCommunicationClient().send(MessageTypes.ExecuteUtilityObjectCommand, data, null);
		// A null reply, or a reply without a result, decodes to null.
		return (TValue) WireValues.decode(reply != null ? reply.get(MessageFieldNames.Result) : null, returnType, owner);
	}
}
