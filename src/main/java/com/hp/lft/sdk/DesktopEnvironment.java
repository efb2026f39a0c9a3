package com.hp.lft.sdk;

/**
 * A desktop on which top-level objects are described, applications are launched and input
 * devices are driven.
 */
public interface DesktopEnvironment extends Environment {

	<T extends TopLevelObject> T describe(Class<T> type, Description description) throws GeneralLeanFtException;

	MouseDevice getMouse();

	KeyboardDevice getKeyboard();

	Aut launchAut(String fileName) throws GeneralLeanFtException;

	Aut launchAut(String fileName, String... args) throws GeneralLeanFtException;

	Aut launchAut(String fileName, String[] args, String workingDirectory) throws GeneralLeanFtException;

	SvInfo getSvInfo() throws GeneralLeanFtException;

	void release() throws GeneralLeanFtException;
}
