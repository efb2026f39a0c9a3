/*
 * A generic Java UI test object with the kind string "JavaObject". Its one operation of its own,
 * getText, reads the real object's "text" property through the inherited wrapper, passing
 * ReportMode.ON_ERROR_ONLY.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.java.UiObject;

class JavaUiObject extends JavaUiObjectBase implements UiObject {
	static final String JavaUiObjectType = "JavaObject";

	JavaUiObject(Description description) throws GeneralLeanFtException {
		super(JavaUiObjectType, description);
	}

	@Override
	public String getText() throws GeneralLeanFtException {

		LftFunc<String> func = new LftFunc<String>() {

			@Override
			public String invoke() throws GeneralLeanFtException {
				// The value is fetched afresh on each call, never cached.
				return getRealObjectProperty("text", String.class);
			}
		};

		return this.operationExecutionWrapper.executeWithEvents(func, null,
				null, ReportMode.ON_ERROR_ONLY);

	}

}
