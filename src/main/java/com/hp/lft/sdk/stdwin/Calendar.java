package com.hp.lft.sdk.stdwin;

import com.hp.lft.sdk.CalendarBase;
import com.hp.lft.sdk.CheckedState;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.UiObjectBase;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A standard Windows calendar or date-time picker: its date, time and selected range, and the
 * state of its check box.
 */
@LeanFtType(TypeName = "Calendar")
@Technology(TechnologyName = "Standard Windows")
public interface Calendar extends CalendarBase, UiObjectBase, TestObject {

	/**
	 * Returns the state of the calendar's check box.
	 */
	CheckedState getState() throws GeneralLeanFtException;
}
