package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * Declares the calendar test object by passing its fixed type name and the caller's description to
 * the shared base constructor.
 */
class UIAProCalendar extends UIAProUiObjectBase implements com.hp.lft.sdk.uiapro.Calendar  {
	static final String CalendarTypeName = "UIAProCalendar";
	
	UIAProCalendar(com.hp.lft.sdk.Description identifier) throws GeneralLeanFtException {
		super(CalendarTypeName, identifier);
	}
}
