/*
 * The only state is the target; every read goes through its property getters and parseDate, every
 * write through executeMethod with text built by a new SimpleDateFormat on each call. setDate and
 * the DateRange overload only delegate to setDateWithFormat and the two-date setDateRange.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.DateRange;
import com.hp.lft.sdk.GeneralLeanFtException;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads and sets a calendar's date, range and time. Dates travel as text in the dd-MMM-yyyy
 * format (English month names) unless setDateWithFormat names another; times as HH:mm:ss. The
 * properties read are "date", "range start", "range end", "range selected" and "time"; the
 * operations are "SetDate", "SetDateRange" and "SetTime".
 */
public class CalendarBehavior implements CalendarExtended {

	public static final String DATE_FORMAT = "dd-MMM-yyyy";

	private final TestObjectBase target;

	CalendarBehavior(TestObjectBase target) {
		this.target = target;
	}

	@Override
	public Date getDate() throws GeneralLeanFtException {
		return parseDate(target.getRealObjectProperty("date", String.class));
	}

	@Override
	public void setDate(Date date) throws GeneralLeanFtException {
		setDateWithFormat(date, DATE_FORMAT);
	}

	@Override
	public void setDateWithFormat(Date date, String format) throws GeneralLeanFtException {
		// Locale.ENGLISH keeps month names in English whatever the default locale is; an invalid
		// pattern throws IllegalArgumentException.
		target.executeMethod("SetDate", new SimpleDateFormat(format, Locale.ENGLISH).format(date));
	}

	@Override
	public DateRange getDateRange() throws GeneralLeanFtException {
		// Index 0 is read as the start and index 1 as the end; a missing value becomes a null
		// date.
		Object[] range = target.getRealObjectProperties("range start", "range end");
		return new DateRange(parseDate((String) range[0]), parseDate((String) range[1]));
	}

	@Override
	public void setDateRange(DateRange dateRange) throws GeneralLeanFtException {
		setDateRange(dateRange.getStart(), dateRange.getEnd());
	}

	@Override
	public void setDateRange(Date startDate, Date endDate) throws GeneralLeanFtException {
		SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);
		target.executeMethod("SetDateRange", format.format(startDate), format.format(endDate));
	}

	@Override
	public boolean isRangeSelected() throws GeneralLeanFtException {
		// The Boolean is unboxed, so the property must be present.
		return target.getRealObjectProperty("range selected", Boolean.class);
	}

	@Override
	public Time getTime() throws GeneralLeanFtException {
		String time = target.getRealObjectProperty("time", String.class);
		// Time.valueOf accepts only HH:mm:ss text and throws IllegalArgumentException otherwise.
		return time != null ? Time.valueOf(time) : null;
	}

	@Override
	public void setTime(Time time) throws GeneralLeanFtException {
		// Time.toString writes HH:mm:ss, the form getTime reads back.
		target.executeMethod("SetTime", time.toString());
	}

	public static Date parseDate(String date) throws GeneralLeanFtException {
		if (date == null) {
			return null;
		}
		try {
			// SimpleDateFormat is lenient by default, so a day such as 32 rolls into the next
			// month instead of failing; a ParseException is wrapped with the unparsed text in the
			// message.
			return new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).parse(date);
		} catch (ParseException e) {
			throw new GeneralLeanFtException("Unexpected date format: " + date, e);
		}
	}
}
