package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.java.Editor;

/**
 * Test object for a Java text field or text area (native type "JavaEdit"); it has the members of
 * every Java object.
 */
class JavaEditor extends JavaUiObjectBase implements Editor {

	final static String JavaEditorType = "JavaEdit";

	JavaEditor(Description template) throws GeneralLeanFtException {
		super(JavaEditorType, template);
	}
}
