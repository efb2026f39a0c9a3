/*
 * Gives the mobile test objects a tap that runs the native "Tap" method inside the shared
 * operation wrapper, so each tap raises that wrapper's events.
 */
package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.TestObjectBase;
import com.hp.lft.sdk.internal.WireInfo;
import com.hp.lft.sdk.mobile.UiObjectBase;

/**
 * The base of the mobile controls: a test object that can be tapped.
 */
abstract class MobileUiObjectBase extends TestObjectBase implements UiObjectBase {

	MobileUiObjectBase(String testObjectType, Description description) throws GeneralLeanFtException {
		super(testObjectType, description);
	}

	@Override
	@WireInfo(wiredName = "Tap")
	public void tap() throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Tap");
			}};
			// Nothing follows the two nulls because tap has no operation arguments to hand the
			// wrapper.
			operationExecutionWrapper.executeWithEvents(action, null, null);
	}
}
