package com.hp.lft.sdk;

import com.hp.lft.sdk.internal.AutLaunchHelper;
import com.hp.lft.sdk.internal.KeyboardDeviceImpl;
import com.hp.lft.sdk.internal.MouseDeviceImpl;
import com.hp.lft.sdk.internal.TestObjectFactoryManager;

/**
 * The local desktop: describes top-level objects, launches applications and drives the mouse and
 * keyboard on the machine the runtime engine runs on.
 */
public final class Desktop {

	private static final MouseDevice mouse = new MouseDeviceImpl(null);
	private static final KeyboardDevice keyboard = new KeyboardDeviceImpl(null);

	private Desktop() {
	}

	/**
	 * Returns a top-level test object of the given type, identified by the description.
	 */
	public static <T extends TopLevelObject> T describe(Class<T> type, Description description) throws GeneralLeanFtException {
		T topLevelObject = TestObjectFactoryManager.createTestObjectFor(type, description);
		if (topLevelObject == null) {
			throw new GeneralLeanFtException("Cannot instantiate the requested test object.");
		}
		return topLevelObject;
	}

	public static Aut launchAut(String fileName) throws GeneralLeanFtException {
		return new AutLaunchHelper().launchAut(fileName);
	}

	public static Aut launchAut(String fileName, String... args) throws GeneralLeanFtException {
		return new AutLaunchHelper().launchAut(fileName, args);
	}

	public static Aut launchAut(String fileName, String[] args, String workingDirectory) throws GeneralLeanFtException {
		return new AutLaunchHelper().launchAut(fileName, args, workingDirectory);
	}

	public static MouseDevice getMouse() {
		return mouse;
	}

	public static KeyboardDevice getKeyboard() {
		return keyboard;
	}
}
