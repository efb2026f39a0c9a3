package com.hp.lft.sdk.winforms;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.UiObjectBase;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * WinForms spin box (numeric up-down) test object.
 */
@LeanFtType(TypeName="SpinBox")
@Technology(TechnologyName="WinForms")
@DefaultDescriptionClass(Type=SpinBoxDescription.class)
public interface SpinBox extends UiObjectBase, TestObject
{
    public int getValue() throws GeneralLeanFtException;

    public void setValue(int value) throws GeneralLeanFtException;

    /**
     * Moves the value one step up.
     *
     * @throws GeneralLeanFtException
     */
    public void up() throws GeneralLeanFtException;

    /**
     * Moves the value one step down.
     *
     * @throws GeneralLeanFtException
     */
    public void down() throws GeneralLeanFtException;

    /**
     * @return The text the form's error provider shows for the control.
     * @throws GeneralLeanFtException
     */
    public String getErrorText() throws GeneralLeanFtException;
}
