package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.SupportSendKey;

/**
 * Sends one special key to the target through its "SendKey" operation; an enum key goes by
 * name.
 */
class SendKeyBehavior<K> implements SupportSendKey<K> {

	private final TestObjectBase target;

	SendKeyBehavior(TestObjectBase target) {
		this.target = target;
	}

	@Override
	public void sendKey(K key) throws GeneralLeanFtException {
		target.executeMethod("SendKey", key);
	}
}
