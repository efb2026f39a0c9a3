package com.hp.lft.sdk;

/**
 * An object whose native application object can be reached.
 */
public interface SupportsNativeObject {

	NativeObject getNativeObject() throws GeneralLeanFtException;
}
