package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.java.Label;

/**
 * Test object for a Java static text (native type "JavaStaticText"); it has the members of every
 * Java object.
 */
class JavaLabel extends JavaUiObjectBase implements Label {

	final static String JavaLabelType = "JavaStaticText";

	JavaLabel(Description template) throws GeneralLeanFtException {
		super(JavaLabelType, template);
	}
}
