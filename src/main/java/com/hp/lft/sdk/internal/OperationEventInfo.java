package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.TestObject;

import java.util.Map;

/**
 * One SDK operation as its events describe it: the object it ran on (a test object, a utility
 * object or a part of a test object such as a cell), the test object that owns that part, the
 * operation name, its reported arguments and additional information, its report mode, and, once
 * it has ended, its result or error.
 */
public class OperationEventInfo {

	private final Object source;
	private final TestObject owner;
	private final String operationName;
	private final Object[] arguments;
	private final Map<String, Object> additionalInfo;
	private final ReportMode reportMode;
	private Object result;
	private Throwable error;

	public OperationEventInfo(Object source, TestObject owner, String operationName, Object[] arguments,
			Map<String, Object> additionalInfo, ReportMode reportMode) {
		this.source = source;
		this.owner = owner;
		this.operationName = operationName;
		this.arguments = arguments;
		this.additionalInfo = additionalInfo;
		this.reportMode = reportMode;
	}

	public Object getSource() {
		return source;
	}

	/**
	 * Returns the test object that owns the source, or null when the source is not part of one.
	 */
	public TestObject getOwner() {
		return owner;
	}

	public String getOperationName() {
		return operationName;
	}

	public Object[] getArguments() {
		return arguments;
	}

	public Map<String, Object> getAdditionalInfo() {
		return additionalInfo;
	}

	public ReportMode getReportMode() {
		return reportMode;
	}

	public Object getResult() {
		return result;
	}

	void setResult(Object result) {
		this.result = result;
	}

	/**
	 * Returns the error the operation failed with, or null when it succeeded or has not ended.
	 */
	public Throwable getError() {
		return error;
	}

	void setError(Throwable error) {
		this.error = error;
	}
}
