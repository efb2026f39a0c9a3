package com.hp.lft.sdk.internal;

/**
 * A test object whose sub-type the runtime engine reports (reply field SubTypeInfo) when it hands
 * the object out.
 */
public interface TestObjectSubTypeSupport {

	void SetSubTypeInfoFromString(String subTypeInfo);

	Object GetSubTypeInfo();
}
