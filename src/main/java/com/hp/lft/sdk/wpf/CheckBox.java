package com.hp.lft.sdk.wpf;

import com.hp.lft.sdk.CheckedState;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * WPF check box test object.
 */
@LeanFtType(TypeName="CheckBox")
@Technology(TechnologyName="WPF")
@DefaultDescriptionClass(Type=CheckBoxDescription.class)
public interface CheckBox extends UiObjectBase, TestObject
{
    /**
     * @return The check state of the check box.
     * @throws GeneralLeanFtException
     */
    public CheckedState getState() throws GeneralLeanFtException;

    /**
     * Sets the check state of the check box.
     *
     * @param state The new state.
     * @throws GeneralLeanFtException
     */
    public void set(CheckedState state) throws GeneralLeanFtException;

    /**
     * @return True if the check box is checked, False otherwise.
     * @throws GeneralLeanFtException
     */
    public boolean isChecked() throws GeneralLeanFtException;

    /**
     * @return True if the check box has a third, indeterminate state.
     * @throws GeneralLeanFtException
     */
    public boolean isThreeState() throws GeneralLeanFtException;

    /**
     * @return The parent text of the element.
     * @throws GeneralLeanFtException
     */
    public String getParentText() throws GeneralLeanFtException;

    /**
     * @return The help text of the element.
     * @throws GeneralLeanFtException
     */
    public String getHelpText() throws GeneralLeanFtException;
}
