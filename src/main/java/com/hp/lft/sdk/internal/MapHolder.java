package com.hp.lft.sdk.internal;

import java.util.Map;

/**
 * An object backed by a property map that it exposes.
 */
public interface MapHolder {

	Map<String, Object> getMap();
}
