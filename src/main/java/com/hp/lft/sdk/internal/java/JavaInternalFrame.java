package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.java.InternalFrame;

/**
 * Test object for a Java internal frame (native type "JavaInternalFrame"), with the operations of JavaWindow.
 */
class JavaInternalFrame extends JavaWindow implements InternalFrame {

	final static String JavaInternalFrameType = "JavaInternalFrame";

	JavaInternalFrame(Description filter) throws GeneralLeanFtException {
		super(JavaInternalFrameType, filter);
	}
}
