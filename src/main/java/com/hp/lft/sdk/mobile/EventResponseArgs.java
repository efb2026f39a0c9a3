package com.hp.lft.sdk.mobile;

/**
 * How the application answers a simulated call or SMS: whether it responds to the event, and how
 * long it stays in the background. Setters return this for chaining.
 */
public class EventResponseArgs {
	private int timeInBackground;
	private boolean respondToEvent;

	public int getTimeInBackground() {
		return timeInBackground;
	}
	public EventResponseArgs setTimeInBackground(int timeInBackground) {
		this.timeInBackground = timeInBackground;
		return this;
	}
	public boolean isRespondToEvent() {
		return respondToEvent;
	}
	public EventResponseArgs setRespondToEvent(boolean respondToEvent) {
		this.respondToEvent = respondToEvent;
		return this;
	}
}
