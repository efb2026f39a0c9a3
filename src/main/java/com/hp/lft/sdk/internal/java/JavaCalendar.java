/*
 * Represents a Java calendar control whose data moves through two channels. Date and time go
 * through a calendar behavior object that is built once for each instance. Style and value are
 * read as raw properties of the real object. Property reads and both setters run inside
 * operationExecutionWrapper.executeWithEvents, while getDate and getTime call the behavior
 * directly and do not pass through that wrapper.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.CalendarExtended;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.ServiceRegistry;
import com.hp.lft.sdk.java.Calendar;
import com.hp.lft.sdk.java.CalendarStyle;

import java.sql.Time;
import java.util.Date;
import java.util.Locale;

class JavaCalendar extends JavaUiObjectBase implements Calendar {

	final static String JavaCalendarType = "JavaCalendar";
	/**
	 * Created in the constructor by the registry's behavior factory, with this instance as its
	 * target, so construction fails if that factory call throws.
	 */
	private CalendarExtended calendarBehavior;

	JavaCalendar(Description template) throws GeneralLeanFtException {
		super(JavaCalendarType, template);
		calendarBehavior = ServiceRegistry.getDefaultContainer().getBehaviorFactory().createCalendarBehavior(this);
	}

	@Override
	public Date getDate() throws GeneralLeanFtException {
		return calendarBehavior.getDate();		
	}

	@Override
	public CalendarStyle getStyle() throws GeneralLeanFtException {
		final LftFunc<CalendarStyle> func = new LftFunc<CalendarStyle>() {
			@Override
			public CalendarStyle invoke() throws GeneralLeanFtException {
				String styleString = JavaCalendar.this.getRealObjectProperty("style", String.class);
				// Enum.valueOf is case-sensitive, so the upper-cased property must exactly equal a
				// CalendarStyle constant name. Otherwise it throws IllegalArgumentException. A
				// null property fails with NullPointerException before the lookup. Upper-casing
				// follows no locale, so "time" gives TIME under any default locale.
				return CalendarStyle.valueOf(styleString.toUpperCase(Locale.ROOT));
			}			
		};
		// Read-only queries pass ReportMode.ON_ERROR_ONLY, while the setters below pass the value
		// they set as a trailing argument.
		return operationExecutionWrapper.<CalendarStyle>executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);			
	}

	@Override
	public String getValue() throws GeneralLeanFtException {
		final LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return JavaCalendar.this.getRealObjectProperty("value", String.class);
			}			
		};
		return operationExecutionWrapper.<String>executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public Time getTime() throws GeneralLeanFtException {
		return  calendarBehavior.getTime();			
	}	

	@Override
	public void setDate(final Date date) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The date is handed over with the fixed pattern dd-MMM-yyyy, which is a two-digit
				// day, the abbreviated month name and a four-digit year.
				calendarBehavior.setDateWithFormat(date, "dd-MMM-yyyy");				
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, date);
	}
	
	@Override
	public void setTime(final Time time) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				calendarBehavior.setTime(time);				
			}
		};

		// The behavior's setTime takes the Time unchanged, unlike setDate, which adds a format
		// pattern.
		operationExecutionWrapper.executeWithEvents(action, null, null, time);
	}
}
