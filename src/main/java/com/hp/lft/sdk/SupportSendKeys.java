package com.hp.lft.sdk;

import java.util.EnumSet;

/**
 * An object that receives typed keys, optionally with modifier keys held down.
 */
public interface SupportSendKeys {

	void sendKeys(String keys) throws GeneralLeanFtException;

	void sendKeys(String keys, EnumSet<KeyModifier> modifiers) throws GeneralLeanFtException;
}
