package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.NativeObject;
import com.hp.lft.sdk.internal.common.MessageFieldNames;
import com.hp.lft.sdk.internal.common.MessageFieldNames.Replay;
import com.hp.lft.sdk.internal.common.MessageTypes;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An object that lives in the runtime engine (a UI Automation pattern, a native object, a
 * collection), known by the cookie the engine handed out with it. Method calls and property reads
 * on it are ExecuteCommand messages whose "Object" is {"Type":"DynamicProxy","ServerCookie":n}
 * and whose "InvocationType" says which of the two they are. Results are converted as for the
 * owner test object's operations; nested proxies and test objects belong to the same owner.
 */
public class DynamicObjectProxy implements NativeObject {

	private final TestObjectBase owner;
	private final Long serverCookie;

	public DynamicObjectProxy(TestObjectBase owner, Long serverCookie) {
		this.owner = owner;
		this.serverCookie = serverCookie;
	}

	public <T> T invokeMethodWithoutReport(String methodName, Class<T> returnType, Object... arguments) throws GeneralLeanFtException {
		return invoke(Replay.InvocationTypes.InvokeMethod, methodName, returnType, arguments);
	}

	public void invokeMethodWithoutReport(String methodName, Object... arguments) throws GeneralLeanFtException {
		invoke(Replay.InvocationTypes.InvokeMethod, methodName, Object.class, arguments);
	}

	/**
	 * Invokes the method through the owner's operation events, so the call is reported.
	 */
	public <T> T invokeMethod(final String methodName, final Class<T> returnType, final Object... arguments) throws GeneralLeanFtException {
		LftFunc<T> func = new LftFunc<T>() {
			@Override
			public T invoke() throws GeneralLeanFtException {
				return invokeMethodWithoutReport(methodName, returnType, arguments);
			}
		};
		return new TestObjectOperationWrapper(this, owner).executeWithEvents(func, null, null, arguments);
	}

	public <T> T getProperty(String propertyName, Class<T> returnType) throws GeneralLeanFtException {
		return invoke(Replay.InvocationTypes.PropertyGet, propertyName, returnType);
	}

	@SuppressWarnings("unchecked")
	private <T> T invoke(String invocationType, String name, Class<T> returnType, Object... arguments) throws GeneralLeanFtException {
		Map<String, Object> data = new LinkedHashMap<String, Object>();
		data.put(Replay.ObjectDataField, toWireValue());
		data.put(Replay.OperationField, name);
		data.put(Replay.InvocationType, invocationType);
		data.put(Replay.ParametersField, WireValues.encodeAll(arguments));
		data.put(Replay.ExecutionMode, Replay.NormalMode);
		Map<String, Object> reply = ServiceRegistry.getDefaultContainer().getCommunicationClient().send(MessageTypes.ExecuteCommand, data, null);
		return (T) WireValues.decode(reply != null ? reply.get(MessageFieldNames.Result) : null, returnType, owner);
	}

	Map<String, Object> toWireValue() {
		Map<String, Object> reference = new LinkedHashMap<String, Object>();
		reference.put(Replay.ComplexPropertyTypeField, Replay.ComplexValueTypeDynamicProxy);
		reference.put(MessageFieldNames.ServerCookieField, serverCookie);
		return reference;
	}
}
