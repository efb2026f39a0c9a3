package com.hp.lft.sdk.internal;

import java.util.Map;

/**
 * A value made of several named parts; reports show the parts.
 */
public interface GroupedProperty {

	Map<String, Object> getProperties();
}
