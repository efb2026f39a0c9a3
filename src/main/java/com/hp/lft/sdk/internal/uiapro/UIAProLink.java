/*
 * Declares the link test object type, which passes the type name "UIAProLink" and its description
 * unchanged to UIAProUiObjectBase.
 */
package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.uiapro.Link;

class UIAProLink  extends UIAProUiObjectBase implements Link {
	final static String LinkTypeName = "UIAProLink";

	UIAProLink(Description description) throws GeneralLeanFtException {
		super(LinkTypeName, description);
	}
}
