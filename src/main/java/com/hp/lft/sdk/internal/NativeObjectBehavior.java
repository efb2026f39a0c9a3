package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.NativeObject;
import com.hp.lft.sdk.SupportsNativeObject;

/**
 * Gets the native object behind the target through its "GetNativeObject" operation, which the
 * engine answers with a dynamic proxy.
 */
class NativeObjectBehavior implements SupportsNativeObject {

	private final TestObjectBase target;

	NativeObjectBehavior(TestObjectBase target) {
		this.target = target;
	}

	@Override
	public NativeObject getNativeObject() throws GeneralLeanFtException {
		return target.executeMethod("GetNativeObject", NativeObject.class);
	}
}
