package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.CalendarBase;
import com.hp.lft.sdk.GeneralLeanFtException;

import java.util.Date;

/**
 * A calendar behavior that can also set a date written in a given format.
 */
public interface CalendarExtended extends CalendarBase {

	/**
	 * Sets the date, sent as text in the given SimpleDateFormat pattern.
	 */
	void setDateWithFormat(Date date, String format) throws GeneralLeanFtException;
}
