package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;

import java.util.Map;

/**
 * Runs an operation of a test object or utility object and fires OperationEvents around it. The
 * arguments after additionalInfo are the operation's arguments as they are reported; the first of
 * them may be a ReportMode, which is taken out of them.
 */
public interface OperationExecutionWrapper {

	<T> T executeWithEvents(LftFunc<T> func, Object context, Map<String, Object> additionalInfo, Object... args) throws GeneralLeanFtException;

	void executeWithEvents(LftAction action, Object context, Map<String, Object> additionalInfo, Object... args) throws GeneralLeanFtException;
}
