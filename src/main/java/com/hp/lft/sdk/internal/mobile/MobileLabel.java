/*
 * Mobile label under the type name "Label"; it adds no members to MobileUiObjectBase.
 */
package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.mobile.Label;

class MobileLabel extends MobileUiObjectBase implements Label {

	static final String LabelTypeName = "Label";

	MobileLabel(Description description) throws GeneralLeanFtException {
		super(LabelTypeName, description);
	}
}
