package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.GeneralLeanFtException;

/** Provides access to value properties of a range control. These properties
    include values that describe the controls range,
    small and large change values, and whether the range is read only.*/
public interface RangeValuePattern  {
    /** Returns a value whether the range is read only.
    False specifies that the user can changed the current range.
    @return
    @throws GeneralLeanFtException */
    boolean isReadOnly() throws GeneralLeanFtException;

    /** Returns the value that must be added or subtracted to the current value
    when a large change is requested.
    @return
    @throws GeneralLeanFtException */
    double getLargeChange() throws GeneralLeanFtException;

    /** Returns the maximum range value supported by the control that owns the pattern.
    @return
    @throws GeneralLeanFtException */
    double getMaximum() throws GeneralLeanFtException;

    /** Returns the minimum range value supported by the control that owns the pattern.
    @return
    @throws GeneralLeanFtException */
    double getMinimum() throws GeneralLeanFtException;

    /** Returns the value that will be added or subtracted to the current
    pattern value when a small change is requested.
    @return
    @throws GeneralLeanFtException */
    double getSmallChange() throws GeneralLeanFtException;

    /** Returns the current value of the control that owns the pattern. This
    might indicate a numerical amount or a percentage.
    @return
    @throws GeneralLeanFtException */
    double getValue() throws GeneralLeanFtException;

    /**
     * Set the current value
     * @param newValue
     * @throws GeneralLeanFtException
     */
    void setValue(double newValue) throws GeneralLeanFtException;
}
