package com.hp.lft.sdk.mobile;

/**
 * Optional arguments of a pan: the velocity (null for the device's default) and the gesture.
 * Setters return this for chaining.
 */
public class PanArgs {
	private Double velocity;
	private String gesture;

	public Double getVelocity() {
		return velocity;
	}
	public PanArgs setVelocity(Double velocity) {
		this.velocity = velocity;
		return this;
	}
	public String getGesture() {
		return gesture;
	}
	public PanArgs setGesture(String gesture) {
		this.gesture = gesture;
		return this;
	}
}
