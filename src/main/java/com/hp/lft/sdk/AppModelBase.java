package com.hp.lft.sdk;

/**
 * Base of a generated application model, the container of its nodes.
 */
public abstract class AppModelBase {

	protected AppModelBase() {
	}
}
