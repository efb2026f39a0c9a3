package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.java.List;

/**
 * Test object for a Java list (native type "JavaList"); it has the members of every Java object.
 */
class JavaList extends JavaUiObjectBase implements List {

	final static String JavaListType = "JavaList";

	JavaList(Description template) throws GeneralLeanFtException {
		super(JavaListType, template);
	}
}
