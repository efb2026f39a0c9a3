package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.java.Applet;

/**
 * Test object for a Java applet (native type "JavaApplet"); it has the members of every Java object.
 */
class JavaApplet extends JavaUiObjectBase implements Applet {

	final static String JavaAppletType = "JavaApplet";

	JavaApplet(Description template) throws GeneralLeanFtException {
		super(JavaAppletType, template);
	}
}
