package com.hp.lft.sdk;

/**
 * An object that receives single special keys of a technology's key set K.
 */
public interface SupportSendKey<K> {

	void sendKey(K key) throws GeneralLeanFtException;
}
