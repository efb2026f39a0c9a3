package com.hp.lft.sdk.internal;

/**
 * Receives the events of SDK operations from OperationEvents: one when an operation starts and
 * one when it ends, successfully or with an error.
 */
public interface OperationEventsListener {

	void onOperationStarted(OperationEventInfo eventInfo);

	void onOperationEnded(OperationEventInfo eventInfo);
}
