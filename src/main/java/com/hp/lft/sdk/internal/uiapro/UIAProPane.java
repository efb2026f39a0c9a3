/*
 * Declares the pane test object type, which passes the type name "UIAProPane" and its description
 * unchanged to UIAProUiObjectBase.
 */
package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.uiapro.Pane;

class UIAProPane  extends UIAProUiObjectBase implements Pane {
	final static String PaneTypeName = "UIAProPane";

	UIAProPane(Description description) throws GeneralLeanFtException {
		super(PaneTypeName, description);
	}
}
