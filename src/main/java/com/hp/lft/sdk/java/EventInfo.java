package com.hp.lft.sdk.java;

/**
 * An event that UiObjectBase.fireEvent sends to a Java object: a JavaEventInfo, or a predefined
 * event.
 */
public interface EventInfo {
}
