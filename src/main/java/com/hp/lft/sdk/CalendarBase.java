package com.hp.lft.sdk;

import java.sql.Time;
import java.util.Date;

/**
 * Reads and sets the date, date range and time of a calendar control.
 */
public interface CalendarBase {

	Date getDate() throws GeneralLeanFtException;

	void setDate(Date date) throws GeneralLeanFtException;

	DateRange getDateRange() throws GeneralLeanFtException;

	void setDateRange(DateRange dateRange) throws GeneralLeanFtException;

	void setDateRange(Date startDate, Date endDate) throws GeneralLeanFtException;

	boolean isRangeSelected() throws GeneralLeanFtException;

	Time getTime() throws GeneralLeanFtException;

	void setTime(Time time) throws GeneralLeanFtException;
}
