/*
 * Base of the SAP UI5 test objects; it reports whether an element is enabled by reading its native
 * "enabled" property inside the operation wrapper.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.EnabledProvider;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectBase;

/**
 * Base of the SAP UI5 web elements: the enabled state that waitUntilEnabled polls.
 */
abstract class SapUi5ElementBase extends TestObjectBase implements EnabledProvider {

	protected SapUi5ElementBase(String testObjectType, Description description) throws GeneralLeanFtException {
		super(testObjectType, description);
	}

	@Override
	public boolean isEnabled() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("enabled", Boolean.class);
			}
		};
		// Reported only on error. The Boolean is unboxed on return, so a null result throws
		// NullPointerException.
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}
}
