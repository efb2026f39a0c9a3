package com.hp.lft.sdk.internal;

import com.hp.lft.common.logging.LogFactory;
import com.hp.lft.common.logging.Logger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Passes the events of SDK operations from the operation wrappers to the registered listeners,
 * such as the report. A listener that throws is logged and does not stop the operation.
 */
public class OperationEvents {

	private static final Logger logger = LogFactory.getLogger(OperationEvents.class.getName());

	private final List<OperationEventsListener> listeners = new CopyOnWriteArrayList<OperationEventsListener>();

	public void addOperationEventsListener(OperationEventsListener listener) {
		listeners.add(listener);
	}

	public void removeOperationEventsListener(OperationEventsListener listener) {
		listeners.remove(listener);
	}

	void fireOperationStarted(OperationEventInfo eventInfo) {
		for (OperationEventsListener listener : listeners) {
			try {
				listener.onOperationStarted(eventInfo);
			} catch (RuntimeException e) {
				logger.error("Operation events listener failed", e);
			}
		}
	}

	void fireOperationEnded(OperationEventInfo eventInfo) {
		for (OperationEventsListener listener : listeners) {
			try {
				listener.onOperationEnded(eventInfo);
			} catch (RuntimeException e) {
				logger.error("Operation events listener failed", e);
			}
		}
	}
}
