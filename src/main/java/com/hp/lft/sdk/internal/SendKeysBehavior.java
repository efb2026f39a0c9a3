package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.KeyModifier;
import com.hp.lft.sdk.SupportSendKeys;

import java.util.EnumSet;

/**
 * Types keys on the target through one operation: "Type" for most technologies, "SendKeys" for
 * Java. The modifiers, when given, follow the keys as one set of flags.
 */
class SendKeysBehavior implements SupportSendKeys {

	static final String TYPE_METHOD_NAME = "Type";
	static final String JAVA_SEND_KEYS_METHOD_NAME = "SendKeys";

	private final TestObjectBase target;
	private final String methodName;

	SendKeysBehavior(TestObjectBase target, String methodName) {
		this.target = target;
		this.methodName = methodName;
	}

	@Override
	public void sendKeys(String keys) throws GeneralLeanFtException {
		target.executeMethod(methodName, keys);
	}

	@Override
	public void sendKeys(String keys, EnumSet<KeyModifier> modifiers) throws GeneralLeanFtException {
		target.executeMethod(methodName, keys, modifiers);
	}
}
