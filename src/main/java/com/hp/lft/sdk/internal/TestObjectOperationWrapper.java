package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;

/**
 * Runs the operations of one object and fires OperationEvents before and after each. The
 * operation's name is that of the method in which the LftFunc or LftAction was written (its
 * WireInfo name when it has one). A ReportMode given as the first reported argument sets the
 * report mode and is not reported; without it the mode is NORMAL.
 */
public class TestObjectOperationWrapper implements OperationExecutionWrapper {

	private final Object source;
	private final TestObject owner;

	public TestObjectOperationWrapper(Object source) {
		this(source, null);
	}

	public TestObjectOperationWrapper(Object source, TestObject owner) {
		this.source = source;
		this.owner = owner;
	}

	@Override
	public <T> T executeWithEvents(LftFunc<T> func, Object context, Map<String, Object> additionalInfo, Object... args) throws GeneralLeanFtException {
		OperationEventInfo eventInfo = createEventInfo(func, additionalInfo, args);
		OperationEvents operationEvents = ServiceRegistry.getDefaultContainer().getOperationEvents();
		operationEvents.fireOperationStarted(eventInfo);
		try {
			T result = func.invoke();
			eventInfo.setResult(result);
			return result;
		} catch (GeneralLeanFtException | RuntimeException e) {
			eventInfo.setError(e);
			throw e;
		} finally {
			operationEvents.fireOperationEnded(eventInfo);
		}
	}

	@Override
	public void executeWithEvents(final LftAction action, Object context, Map<String, Object> additionalInfo, Object... args) throws GeneralLeanFtException {
		OperationEventInfo eventInfo = createEventInfo(action, additionalInfo, args);
		OperationEvents operationEvents = ServiceRegistry.getDefaultContainer().getOperationEvents();
		operationEvents.fireOperationStarted(eventInfo);
		try {
			action.invoke();
		} catch (GeneralLeanFtException | RuntimeException e) {
			eventInfo.setError(e);
			throw e;
		} finally {
			operationEvents.fireOperationEnded(eventInfo);
		}
	}

	private OperationEventInfo createEventInfo(Object operation, Map<String, Object> additionalInfo, Object[] args) {
		Object[] reportedArgs = args != null ? args : new Object[0];
		ReportMode reportMode = ReportMode.NORMAL;
		if (reportedArgs.length > 0 && reportedArgs[0] instanceof ReportMode) {
			reportMode = (ReportMode) reportedArgs[0];
			reportedArgs = Arrays.copyOfRange(reportedArgs, 1, reportedArgs.length);
		}
		return new OperationEventInfo(source, owner, getOperationName(operation), reportedArgs, additionalInfo, reportMode);
	}

	private static String getOperationName(Object operation) {
		Method method = operation.getClass().getEnclosingMethod();
		if (method == null) {
			return null;
		}
		WireInfo wireInfo = method.getAnnotation(WireInfo.class);
		return wireInfo != null ? wireInfo.wiredName() : method.getName();
	}
}
