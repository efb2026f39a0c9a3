/*
 * Drives a standard Windows calendar control. Date, range and time reads and writes go to a
 * CalendarBase behavior object built for this instance, while the checked state comes from the
 * native "checked" property. Each setter wraps its behavior call in an LftAction and runs it
 * through operationExecutionWrapper with the new value as its argument. The date, range and time
 * getters call the behavior directly, outside the wrapper.
 */
package com.hp.lft.sdk.internal.stdwin;

import com.hp.lft.sdk.CalendarBase;
import com.hp.lft.sdk.CheckedState;
import com.hp.lft.sdk.DateRange;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.CheckBoxStateConvertor;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.ServiceRegistry;
import com.hp.lft.sdk.stdwin.Calendar;

import java.sql.Time;
import java.util.Date;

class StdWinCalendar extends StdWinUiObjectBaseWithLayoutInfo implements Calendar{

	 final static String CalendarTypeName = "WinCalendar";	
	 
	 /**
	  * Set once in the constructor and used by every date and time member; the factory is handed
	  * this object, so the behavior acts on this control.
	  */
	 private CalendarBase calendarBehavior;
	 
	 StdWinCalendar (Description description)throws GeneralLeanFtException
	 {
		super(CalendarTypeName,description);
		// The factory receives this instance after the base constructor has run, so
		// calendarBehavior is set before any other member can use it.
		calendarBehavior = ServiceRegistry.getDefaultContainer().getBehaviorFactory().createCalendarBehavior(this);
	}
	 
		
	@Override	
	public Date getDate() throws GeneralLeanFtException 
	{
		return calendarBehavior.getDate();
	}
	
	@Override
	public void setDate(final Date date) throws GeneralLeanFtException
	{
		 LftAction implementation = new LftAction() {
 			@Override
 			public void invoke() throws GeneralLeanFtException
 	 		{
	  		 calendarBehavior.setDate(date);
 	 		}
	  	};
	  	
	  	// The action runs only when the wrapper invokes it; the date is also handed to the wrapper
	  	// as the operation's argument.
	  	operationExecutionWrapper.executeWithEvents(implementation, null, null, date);
	}
		  
	@Override
	public DateRange getDateRange() throws GeneralLeanFtException
	{
		return calendarBehavior.getDateRange();
	}
	
	@Override
	public void setDateRange(final com.hp.lft.sdk.DateRange dateRange) throws GeneralLeanFtException
	{
		 LftAction implementation = new LftAction() {
 			@Override
 			public void invoke() throws GeneralLeanFtException
 	 		{
	  		 calendarBehavior.setDateRange(dateRange);
 	 		}
	  	};
	  	
	  	operationExecutionWrapper.executeWithEvents(implementation, null, null, dateRange);
	}
	
	@Override
	public void setDateRange(final Date startDate, final Date endDate)throws GeneralLeanFtException 
	{
		 LftAction implementation = new LftAction() {
 			@Override
 			public void invoke() throws GeneralLeanFtException
 	 		{
	  		 calendarBehavior.setDateRange(startDate, endDate);
 	 		}
	  	};
	  	
	  	// Both bounds go to the wrapper as separate arguments in start-then-end order, matching
	  	// the call inside the action.
	  	operationExecutionWrapper.executeWithEvents(implementation, null, null, startDate, endDate);
		
	}
	
	@Override
	public boolean isRangeSelected() throws GeneralLeanFtException
	{
		return calendarBehavior.isRangeSelected();
	}
	
	@Override
	public Time getTime() throws GeneralLeanFtException 
	{
		return calendarBehavior.getTime();
	}
	
	@Override
	public void setTime(final Time time) throws GeneralLeanFtException
	{
		LftAction implementation = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException
				{
			  		calendarBehavior.setTime(time);
				}
			};
	  	
			operationExecutionWrapper.executeWithEvents(implementation, null, null, time);
	}
	
	@Override
	public CheckedState getState() throws GeneralLeanFtException {
		
		   LftFunc<CheckedState> implementation = new LftFunc<CheckedState>()
		   {
				@Override
				public CheckedState invoke() throws GeneralLeanFtException 
				{
	    			// The native "checked" string is mapped to a CheckedState by
	    			// CheckBoxStateConvertor, the same conversion the check box uses.
	    			return CheckBoxStateConvertor.convertNativeConstToCheckedEnum(getRealObjectProperty("checked",String.class));
				}
		   };
		   // Unlike the setters, this read passes ReportMode.ON_ERROR_ONLY where they pass an
		   // operation argument.
		   return operationExecutionWrapper.executeWithEvents(implementation, null, null, ReportMode.ON_ERROR_ONLY);
	}

}
