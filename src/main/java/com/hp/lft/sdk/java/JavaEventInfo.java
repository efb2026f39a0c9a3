package com.hp.lft.sdk.java;

/**
 * A toolkit event of the application, given by its event class, its event id and the arguments
 * of the event's constructor that follow the source and the id.
 */
public class JavaEventInfo implements EventInfo {

	private final String className;
	private final int eventId;
	private final Object[] args;

	public JavaEventInfo(String className, int eventId, Object... args) {
		this.className = className;
		this.eventId = eventId;
		this.args = args;
	}

	public String getClassName() {
		return className;
	}

	public int getEventId() {
		return eventId;
	}

	public Object[] getArgs() {
		return args;
	}
}
