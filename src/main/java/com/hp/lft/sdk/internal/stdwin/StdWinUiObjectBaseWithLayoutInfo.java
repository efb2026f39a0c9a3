package com.hp.lft.sdk.internal.stdwin;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.UiObjectBase;

/**
 * Base of the standard Windows test objects: the UI-object operations, location and size of the
 * shared UiObjectBase, under the object's native type name.
 */
abstract class StdWinUiObjectBaseWithLayoutInfo extends UiObjectBase {

	protected StdWinUiObjectBaseWithLayoutInfo(String testObjectType, Description description) throws GeneralLeanFtException {
		super(testObjectType, description);
	}
}
