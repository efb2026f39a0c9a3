/*
 * Implements the WPF calendar test object. Each public method wraps its work in an LftFunc or
 * LftAction and runs it through operationExecutionWrapper.executeWithEvents. Reads pass
 * ReportMode.ON_ERROR_ONLY, while writes pass their own arguments for reporting. The single date
 * and single range go through the calendar behavior made in the constructor. Multiple ranges,
 * month, year and the text properties go straight to the real object by property or method name.
 */
package com.hp.lft.sdk.internal.wpf;

import com.hp.lft.sdk.DateRange;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.CalendarBehavior;
import com.hp.lft.sdk.internal.CalendarExtended;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.ServiceRegistry;
import com.hp.lft.sdk.wpf.Calendar;
import com.hp.lft.sdk.wpf.DateFormatType;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * WPF calendar test object. The date and a single range go through the calendar behavior; several
 * ranges travel as [start, end] pairs of dates written as the behavior writes them (dd-MMM-yyyy):
 * read from the "date ranges" property and sent with "SetDateRanges".
 */
class WpfCalendar extends WpfUiObjectBase implements Calendar {
	/**
	 * Native type name handed to the base constructor; WpfTestObjectFactory also uses it as the
	 * key that maps back to the Calendar interface.
	 */
	static final String CalendarTypeName = "WpfCalendar";
	private final CalendarExtended calendarBehavior;

	WpfCalendar(Description identifier) throws GeneralLeanFtException {
		super(CalendarTypeName, identifier);
		// The behavior is created after super() and bound to this object; getDate, setDate and
		// both setDateRange overloads depend on it being set.
		calendarBehavior = ServiceRegistry.getDefaultContainer().getBehaviorFactory().createCalendarBehavior(this);
	}

	@Override
	public Date getDate() throws GeneralLeanFtException {
		LftFunc<Date> func = new LftFunc<Date>() {
			public Date invoke() throws GeneralLeanFtException {
				return calendarBehavior.getDate();
			}
		};
		// Reads report only on error; the setters below pass their inputs as report arguments
		// instead.
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public void setDate(final Date date) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				calendarBehavior.setDate(date);
			}
		};
		// The date is passed both to the behavior and, separately, as the reported argument.
		operationExecutionWrapper.executeWithEvents(action, null, null, date);
	}

	@Override
	public DateRange[] getDateRanges() throws GeneralLeanFtException {
		LftFunc<DateRange[]> func = new LftFunc<DateRange[]>() {
			public DateRange[] invoke() throws GeneralLeanFtException {
				// Each element must be an Object[] whose first two entries are Strings, start then
				// end, each parsed with CalendarBehavior.parseDate; otherwise the cast or the
				// index fails.
				Object[] pairs = getRealObjectProperty("date ranges", Object[].class);
				// A null property gives length 0, so the loop is skipped and an empty array is
				// returned rather than null.
				DateRange[] ranges = new DateRange[pairs != null ? pairs.length : 0];
				for (int i = 0; i < ranges.length; i++) {
					Object[] pair = (Object[]) pairs[i];
					ranges[i] = new DateRange(CalendarBehavior.parseDate((String) pair[0]), CalendarBehavior.parseDate((String) pair[1]));
				}
				return ranges;
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public void setDateRange(final DateRange dateRange) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				calendarBehavior.setDateRange(dateRange);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, dateRange);
	}

	@Override
	public void setDateRange(final Date startDate, final Date endDate) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				calendarBehavior.setDateRange(startDate, endDate);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, startDate, endDate);
	}

	@Override
	public void setDateRanges(final DateRange... dateRangeArr) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				// A fresh formatter is made on every call, so no instance is shared between calls.
				// Locale.ENGLISH keeps month names in the same language that parseDate reads,
				// whatever the default locale is.
				SimpleDateFormat format = new SimpleDateFormat(CalendarBehavior.DATE_FORMAT, Locale.ENGLISH);
				// For example, two ranges give two pairs, each holding {formatted start, formatted
				// end}; an empty vararg gives no pairs.
				String[][] pairs = new String[dateRangeArr.length][];
				for (int i = 0; i < pairs.length; i++) {
					pairs[i] = new String[] {format.format(dateRangeArr[i].getStart()), format.format(dateRangeArr[i].getEnd())};
				}
				// Each pair goes as its own argument.
				executeMethod("SetDateRanges", (Object[]) pairs);
			}
		};
		// The cast passes the ranges as the argument list itself, so each range is reported as a
		// separate argument.
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) dateRangeArr);
	}

	@Override
	public void setMonth(final int month) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				// The month goes to "SetMonth" unchanged; no range check is made here.
				executeMethod("SetMonth", month);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, month);
	}

	@Override
	public void setYear(final int year) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SetYear", year);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, year);
	}

	@Override
	public DateFormatType getDateFormatType() throws GeneralLeanFtException {
		LftFunc<DateFormatType> func = new LftFunc<DateFormatType>() {
			public DateFormatType invoke() throws GeneralLeanFtException {
				// The property text is upper-cased with Locale.ROOT before valueOf, so the match
				// ignores case and does not depend on locale-specific case rules. A name with no
				// matching constant throws IllegalArgumentException, and a null property throws
				// NullPointerException.
				return DateFormatType.valueOf(getRealObjectProperty("date format", String.class).toUpperCase(Locale.ROOT));
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public String getParentText() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			public String invoke() throws GeneralLeanFtException {
				// The parent text and help text are plain string properties read by name, with no
				// conversion.
				return getRealObjectProperty("parent text", String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public String getHelpText() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("helptext", String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}
}
