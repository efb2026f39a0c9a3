package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.java.Link;

/**
 * Test object for a Java link (native type "JavaLink"); it has the members of every Java object.
 */
class JavaLink extends JavaUiObjectBase implements Link {

	final static String JavaLinkType = "JavaLink";

	JavaLink(Description template) throws GeneralLeanFtException {
		super(JavaLinkType, template);
	}
}
