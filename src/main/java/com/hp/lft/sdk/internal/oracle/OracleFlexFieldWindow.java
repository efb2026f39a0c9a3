/*
 * Oracle flex field window with no behavior of its own beyond OracleUiObjectBase; it carries only
 * the native type name the factory maps.
 */
package com.hp.lft.sdk.internal.oracle;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.oracle.FlexFieldWindow;

class OracleFlexFieldWindow extends OracleUiObjectBase implements FlexFieldWindow {

	final static String FlexFieldWindowTypeName = "OracleFlexFieldWindow";

	OracleFlexFieldWindow(Description description) throws GeneralLeanFtException {
		super(FlexFieldWindowTypeName, description);
	}
}
