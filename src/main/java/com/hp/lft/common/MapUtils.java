/*
 * Looks up a map value by a key compared without regard to case. It returns the first match found
 * while iterating the key set, or null.
 */
package com.hp.lft.common;

import java.util.Map;

public class MapUtils
{
    public static Object getIgnoreCase(Map<String, ?> map, String key)
    {
        for (String keyInMap : map.keySet())
        {
            if (keyInMap.equalsIgnoreCase(key))
            {
                return map.get(keyInMap);
            }
        }
        return null;
    }
}
