package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.java.Menu;

/**
 * Test object for a Java menu (native type "JavaMenu"); it has the members of every Java object.
 */
class JavaMenu extends JavaUiObjectBase implements Menu {

	final static String JavaMenuType = "JavaMenu";

	JavaMenu(Description template) throws GeneralLeanFtException {
		super(JavaMenuType, template);
	}
}
