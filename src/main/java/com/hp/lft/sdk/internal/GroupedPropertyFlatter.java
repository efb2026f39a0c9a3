package com.hp.lft.sdk.internal;

import java.util.Map;

/**
 * A description value that is sent as several properties: flatten puts them into the flattened
 * description in place of the value's own key.
 */
public interface GroupedPropertyFlatter {

	void flatten(Map<String, Object> result);
}
