package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.java.EventInfo;

/**
 * An event that the engine knows by its id; UiObjectBase.fireEvent sends it as "FireEvent" with
 * the id ahead of the event's arguments.
 */
public class LeanFtPreDefinedEventInfo implements EventInfo {

	private final String leanFtEventID;
	private final Object[] eventArgs;

	public LeanFtPreDefinedEventInfo(String leanFtEventID, Object... eventArgs) {
		this.leanFtEventID = leanFtEventID;
		this.eventArgs = eventArgs;
	}

	public String getLeanFtEventID() {
		return leanFtEventID;
	}

	public Object[] getEventArgs() {
		return eventArgs;
	}
}
