/*
 * Chooses the helper by checking whether the lowercased "os.name" property starts with windows,
 * linux or mac, in that order. Any other name throws NotSupportedOSException.
 */
package com.hp.lft.common;

import com.hp.lft.common.exceptions.NotSupportedOSException;

import java.util.Locale;

/**
 * Creates the OS helper of the operating system this process runs on.
 */
public final class OSHelperFactory {

    private OSHelperFactory() {
    }

    public static OSHelper createOSHelper() throws NotSupportedOSException {
        // Locale.ROOT keeps the lowercasing independent of the default locale. A missing property
        // becomes "", which matches no prefix, so the method throws.
        String osName = System.getProperty("os.name", "").toLowerCase(Locale.ROOT);
        if (osName.startsWith("windows")) {
            return new WindowsOSHelper();
        }
        if (osName.startsWith("linux")) {
            return new LinuxOSHelper();
        }
        if (osName.startsWith("mac")) {
            return new MacOSHelper();
        }
        throw new NotSupportedOSException("Operating system not supported: " + System.getProperty("os.name"));
    }
}
