package com.hp.lft.sdk.wpf;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * WPF scroll bar test object.
 */
@LeanFtType(TypeName="ScrollBar")
@Technology(TechnologyName="WPF")
@DefaultDescriptionClass(Type=ScrollBarDescription.class)
public interface ScrollBar extends UiObjectBase, TestObject
{
    /**
     * @return The largest position.
     * @throws GeneralLeanFtException
     */
    public double getMaximum() throws GeneralLeanFtException;

    /**
     * @return The smallest position.
     * @throws GeneralLeanFtException
     */
    public double getMinimum() throws GeneralLeanFtException;

    /**
     * @return The current position.
     * @throws GeneralLeanFtException
     */
    public double getValue() throws GeneralLeanFtException;

    /**
     * Moves the scroll bar to the position.
     *
     * @param position The new position.
     * @throws GeneralLeanFtException
     */
    public void setPosition(double position) throws GeneralLeanFtException;
}
