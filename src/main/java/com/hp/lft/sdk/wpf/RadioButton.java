package com.hp.lft.sdk.wpf;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * WPF radio button test object.
 */
@LeanFtType(TypeName="RadioButton")
@Technology(TechnologyName="WPF")
@DefaultDescriptionClass(Type=RadioButtonDescription.class)
public interface RadioButton extends UiObjectBase, TestObject
{
    /**
     * @return True if the radio button is selected.
     * @throws GeneralLeanFtException
     */
    public boolean isChecked() throws GeneralLeanFtException;

    /**
     * Selects the radio button.
     *
     * @throws GeneralLeanFtException
     */
    public void set() throws GeneralLeanFtException;

    /**
     * @return The name of the element.
     * @throws GeneralLeanFtException
     */
    public String getName() throws GeneralLeanFtException;
}
