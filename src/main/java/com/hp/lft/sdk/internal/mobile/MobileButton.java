/*
 * Mobile button under the type name "Button"; it inherits all its operations from
 * MobileUiObjectBase and adds none.
 */
package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.mobile.Button;

class MobileButton extends MobileUiObjectBase implements Button {

	static final String ButtonTypeName = "Button";

	MobileButton(Description description) throws GeneralLeanFtException {
		super(ButtonTypeName, description);
	}
}
