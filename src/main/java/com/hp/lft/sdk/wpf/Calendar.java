package com.hp.lft.sdk.wpf;

import com.hp.lft.sdk.DateRange;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.util.Date;

/**
 * WPF calendar test object. The annotations bind it to the type name "Calendar", the WPF
 * technology and CalendarDescription as its default description. Dates go in and out as
 * java.util.Date, and selections as DateRange values. setDateRange and setDateRanges both set the
 * selection, from one range, from a start and end date, or from several ranges. setMonth and
 * setYear take plain ints, and setYear expects the year number. Every member can fail with
 * GeneralLeanFtException.
 */
@LeanFtType(TypeName="Calendar")
@Technology(TechnologyName="WPF")
@DefaultDescriptionClass(Type=CalendarDescription.class)
public interface Calendar extends UiObjectBase, TestObject
{
    /**
     * Return the currently selected value.
     *
     * @return The current value.
     * @throws GeneralLeanFtException
     */
    public Date getDate() throws GeneralLeanFtException;

    /**
     * Set and go to the specified value.
     *
     * @param date The new value.
     * @throws GeneralLeanFtException
     */
    public void setDate(Date date) throws GeneralLeanFtException;

    /**
     * Get list of all the selected Date Ranges.
     *
     * @return List of all the selected Date Ranges.
     * @throws GeneralLeanFtException
     */
    public DateRange[] getDateRanges() throws GeneralLeanFtException;
    
    /**
     * Set selected date range.
     *
     * @param dateRange The date range.
     * @throws GeneralLeanFtException
     */
    public void setDateRange(DateRange dateRange) throws GeneralLeanFtException;
        
    /**
     * Set selected date range.
     *
     * @param startDate The start date in range.
     * @param endDate The end date in range.
     * @throws GeneralLeanFtException
     */
    public void setDateRange(Date startDate, Date endDate) throws GeneralLeanFtException;

    /**
     * Set selected date range.
     *
     * @param dateRangeArr The date range.
     * @throws GeneralLeanFtException
     */
    public void setDateRanges(DateRange... dateRangeArr) throws GeneralLeanFtException;

    /**
     * Set selected month.
     *
     * @param month The number of month.
     * @throws GeneralLeanFtException
     */
    public void setMonth(int month) throws GeneralLeanFtException;

    /**
     * Set selected year.
     *
     * @param year The year number.
     * @throws GeneralLeanFtException
     */
    public void setYear(int year) throws GeneralLeanFtException;

    /**
     * Get the date format type of the calendar.
     *
     * @return The date format type.
     * @throws GeneralLeanFtException
     */
    public DateFormatType getDateFormatType() throws GeneralLeanFtException;

    /**
     * Get the parent text of the element
     *
     * @return the parent text of the element.
     * @throws GeneralLeanFtException
     */
    public String getParentText() throws GeneralLeanFtException;

    /**
     * Get the help text of the element
     *
     * @return the help text of the element.
     * @throws GeneralLeanFtException
     */
    public String getHelpText() throws GeneralLeanFtException;
}
