package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.common.MessageFieldNames;
import com.hp.lft.sdk.internal.common.MessageFieldNames.Replay;
import com.hp.lft.sdk.internal.common.MessageTypes;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Runs test-object operations as ExecuteCommand messages:
 * {"Object":reference, "Operation":name, "Parameters":[...], "Mode":"Normal"}. The reply's
 * "Result" is converted to the return type asked for (see WireValues).
 */
public class TestObjectExecuterBehavior implements TestObjectExecuter {

	@Override
	public void executeMethod(TestObjectBase testObject, String methodName, Object... arguments) throws GeneralLeanFtException {
		executeMethod(testObject, methodName, Object.class, arguments);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <TValue> TValue executeMethod(TestObjectBase testObject, String methodName, Class<TValue> returnType, Object... arguments) throws GeneralLeanFtException {
		Map<String, Object> data = new LinkedHashMap<String, Object>();
		data.put(Replay.ObjectDataField, ServiceRegistry.getDefaultContainer().getJsonParser().buildTestObjectHirarchy(testObject));
		data.put(Replay.OperationField, methodName);
		data.put(Replay.ParametersField, WireValues.encodeAll(arguments));
		data.put(Replay.ExecutionMode, Replay.NormalMode);
		Map<String, Object> reply = send(methodName, data);
		return (TValue) WireValues.decode(reply != null ? reply.get(MessageFieldNames.Result) : null, returnType, testObject);
	}

	/**
	 * Sends the command of one operation and returns the reply data.
	 */
	protected Map<String, Object> send(String methodName, Map<String, Object> data) throws GeneralLeanFtException {
		return ServiceRegistry.getDefaultContainer().getCommunicationClient().send(MessageTypes.ExecuteCommand, data, null);
	}
}
