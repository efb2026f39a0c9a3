package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.java.Button;

/**
 * Test object for a Java button (native type "JavaButton"); it has the members of every Java object.
 */
class JavaButton extends JavaUiObjectBase implements Button {

	final static String JavaButtonType = "JavaButton";

	JavaButton(Description template) throws GeneralLeanFtException {
		super(JavaButtonType, template);
	}
}
