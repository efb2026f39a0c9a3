/*
 * Declares the progress bar test object type, which passes the type name "UIAProProgressBar" and
 * its description unchanged to the UIAProUiObjectBase constructor.
 */
package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.uiapro.ProgressBar;

class UIAProProgressBar  extends UIAProUiObjectBase implements ProgressBar {
	final static String ProgressBarTypeName = "UIAProProgressBar";

	UIAProProgressBar(Description description) throws GeneralLeanFtException {
		super(ProgressBarTypeName, description);
	}
}
