package com.hp.lft.sdk.wpf;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * WPF slider test object.
 */
@LeanFtType(TypeName="Slider")
@Technology(TechnologyName="WPF")
@DefaultDescriptionClass(Type=SliderDescription.class)
public interface Slider extends UiObjectBase, TestObject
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
    public double getPosition() throws GeneralLeanFtException;

    /**
     * Moves the slider to the position.
     *
     * @param position The new position.
     * @throws GeneralLeanFtException
     */
    public void setPosition(double position) throws GeneralLeanFtException;

    /**
     * @return The name of the element.
     * @throws GeneralLeanFtException
     */
    public String getName() throws GeneralLeanFtException;
}
