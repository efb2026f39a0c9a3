package com.hp.lft.sdk.internal.winforms;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.UiObjectBase;

/**
 * Base of the WinForms test objects: the common UI-object operations of the core base, under the
 * WinForms native type name each subclass gives.
 */
class WinFormsUiObjectBase extends UiObjectBase {

	/**
	 * Package-private, so only classes in this package can create instances directly.
	 */
	WinFormsUiObjectBase(String testObjectType, Description identifier) throws GeneralLeanFtException {
		super(testObjectType, identifier);
	}
}
