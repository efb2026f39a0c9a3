/*
 * Supplies the macOS paths: the launcher, the UI launcher executable inside its app bundle and the
 * user preferences folder under Library/Application Support. When the home environment variable is
 * unset, the fallback searches the user's own Applications folder before the system one.
 */
package com.hp.lft.common;

import java.nio.file.Files;
import java.nio.file.Paths;

class MacOSHelper extends UnixBasedOSHelper {
    //region Constants
    private static final String APPLICATIONS_LEAN_FT = "/Applications/LeanFT";
    private static final String APPLICATIONS_UFT_DEVELOPER = "/Applications/UFTDeveloper";
    //endregion

    //region Ctor
    MacOSHelper() {}
    //endregion

    //region Abstract Impl
    @Override
    public String getRuntimeLauncherPath() {
        return Paths.get(getLeanFtHomeDirectory(), "leanft").toString();
    }

    @Override
    public String getUserConfigurationDirectory() {
        return Paths.get(System.getProperty("user.home"), "Library", "Application Support", "LeanFT", "Preferences").toString();
    }

    @Override
    protected String getFallbackLeanFtHome() {
        // Four candidates are tried in order: the two folders under ~/Applications, then the first
        // system one under /Applications. The first that exists wins.
        String userHomeUFTDeveloperHome = Paths.get(System.getProperty("user.home"), "Applications", "UFTDeveloper").toString();
        String userHomeLeanFtHome = Paths.get(System.getProperty("user.home"), "Applications", "LeanFT").toString();

        if (Files.exists(Paths.get(userHomeUFTDeveloperHome))) {
            return userHomeUFTDeveloperHome;
        }

        if (Files.exists(Paths.get(userHomeLeanFtHome))) {
            return userHomeLeanFtHome;
        }

        if (Files.exists(Paths.get(APPLICATIONS_UFT_DEVELOPER))) {
            return APPLICATIONS_UFT_DEVELOPER;
        }

        // This last candidate is returned without checking that it exists, so the method always
        // yields a path.
        return APPLICATIONS_LEAN_FT;
    }

    @Override
    public String getUiLauncherProcessNameAndLocation() {
        // Points at the executable inside the .app bundle's Contents/MacOS folder, not at the
        // bundle itself.
        return Paths.get(getLeanFtHomeDirectory(), "Tools", "bin", "UFT Developer.app", "Contents", "MacOS", "UFT Developer").toString();
    }

    @Override
    public String getUiLauncherProcessName() {
        return "UFT Developer";
    }
    //endregion
}
