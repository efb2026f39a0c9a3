package com.hp.lft.common;

import java.util.Collection;

/**
 * String helpers shared by every part of the SDK.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static String join(String separator, Collection<String> list) {
        return String.join(separator, list);
    }

    /**
     * Turns an enum constant's name into camel-cased words: VOLUME_UP gives "VolumeUp", UP gives "Up".
     */
    public static String convertEnumValueToCamelCaseString(Enum<?> value) {
        StringBuilder result = new StringBuilder();
        for (String word : value.name().toLowerCase().split("_")) {
            if (!word.isEmpty()) {
                result.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
        }
        return result.toString();
    }
}
