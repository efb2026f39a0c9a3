/*
 * Checks that enum constant names become camel-cased words split at underscores, for both a local
 * enum and a JDK enum.
 */
package com.hp.lft.common;

import org.junit.jupiter.api.Test;

import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertEquals;

class StringUtilsTest {

    private enum Key { VOLUME_UP, HOME }

    @Test
    void enumNamesBecomeCamelCasedWords() {
        assertEquals("VolumeUp", StringUtils.convertEnumValueToCamelCaseString(Key.VOLUME_UP));
        assertEquals("Home", StringUtils.convertEnumValueToCamelCaseString(Key.HOME));
        assertEquals("Milliseconds", StringUtils.convertEnumValueToCamelCaseString(TimeUnit.MILLISECONDS));
    }
}
