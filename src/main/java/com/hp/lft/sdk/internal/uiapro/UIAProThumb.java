/*
 * Thumb control implementation: hands the "UIAProThumb" type name and the description to the
 * shared base constructor.
 */
package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.uiapro.Thumb;

class UIAProThumb extends UIAProUiObjectBase implements Thumb {
	static final String ThumbTypeName = "UIAProThumb";

	UIAProThumb(Description identifier) throws GeneralLeanFtException {
		super(ThumbTypeName, identifier);
	}
}
