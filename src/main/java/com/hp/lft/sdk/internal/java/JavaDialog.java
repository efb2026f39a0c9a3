package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.java.Dialog;

/**
 * Test object for a Java dialog (native type "JavaDialog"), with the operations of JavaWindow.
 */
class JavaDialog extends JavaWindow implements Dialog {

	final static String JavaDialogType = "JavaDialog";

	JavaDialog(Description filter) throws GeneralLeanFtException {
		super(JavaDialogType, filter);
	}
}
