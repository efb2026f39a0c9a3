/*
 * Supplies the Linux-specific paths: the launcher, the UI launcher and the user preferences
 * directory, all built from the home directory that the Unix base class resolves. When the
 * environment variable is unset, the fallback prefers one fixed install directory if it exists and
 * otherwise returns the other one.
 */
package com.hp.lft.common;

import java.nio.file.Files;
import java.nio.file.Paths;

class LinuxOSHelper extends UnixBasedOSHelper {
    //region Constants
    private static final String LEANFT_INSTALL_DIR = "/opt/leanft";
    private static final String UFT_DEVELOPER_INSTALL_DIR = "/opt/uftdeveloper";
    //endregion

    //region Ctor
    LinuxOSHelper() {}
    //endregion

    //region Abstract Impl
    @Override
    public String getRuntimeLauncherPath() {
        return Paths.get(getLeanFtHomeDirectory(), "bin", "leanft").toString();
    }

    @Override
    public String getUserConfigurationDirectory() {
        // The preferences live in a hidden folder under the user's home directory, for example
        // "/home/u/.leanft/preferences".
        return Paths.get(System.getProperty("user.home"), ".leanft", "preferences").toString();
    }

    @Override
    protected String getFallbackLeanFtHome() {
       // The final constant is returned without an existence check, so the fallback never returns
       // null.
       if (Files.exists(Paths.get(UFT_DEVELOPER_INSTALL_DIR))) {
           return UFT_DEVELOPER_INSTALL_DIR;
       }

       return LEANFT_INSTALL_DIR;
    }

    @Override
    public String getUiLauncherProcessNameAndLocation() {
        return Paths.get(getLeanFtHomeDirectory(), "Tools", "bin", "leanft", "UFT Developer").toString();
    }

    @Override
    public String getUiLauncherProcessName() {
        return "UFT Developer";
    }
    //endregion
}
