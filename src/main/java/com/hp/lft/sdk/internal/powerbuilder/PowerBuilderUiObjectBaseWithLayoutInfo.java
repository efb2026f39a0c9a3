package com.hp.lft.sdk.internal.powerbuilder;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.UiObjectBase;

/**
 * Base of the PowerBuilder test objects: the UI-object operations, location and size of the
 * shared UiObjectBase, under the object's native type name.
 */
abstract class PowerBuilderUiObjectBaseWithLayoutInfo extends UiObjectBase {

	protected PowerBuilderUiObjectBaseWithLayoutInfo(String testObjectType, Description description) throws GeneralLeanFtException {
		super(testObjectType, description);
	}
}
