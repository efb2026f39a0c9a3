package com.hp.lft.sdk.winforms;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.UiObjectBase;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.util.List;

/**
 * WinForms tab control test object. A tab is selected by its caption or index, with the left
 * mouse button unless another is given.
 */
@LeanFtType(TypeName="TabControl")
@Technology(TechnologyName="WinForms")
@DefaultDescriptionClass(Type=TabControlDescription.class)
public interface TabControl extends UiObjectBase, TestObject
{
    /**
     * @return The captions of all the tabs, read-only.
     * @throws GeneralLeanFtException
     */
    public List<String> getTabs() throws GeneralLeanFtException;

    public String getSelectedTab() throws GeneralLeanFtException;

    public void select(String tab, MouseButton button) throws GeneralLeanFtException;

    public void select(String tab) throws GeneralLeanFtException;

    public void select(int index, MouseButton button) throws GeneralLeanFtException;

    public void select(int index) throws GeneralLeanFtException;

    /**
     * @return The text the form's error provider shows for the control.
     * @throws GeneralLeanFtException
     */
    public String getErrorText() throws GeneralLeanFtException;

    /**
     * @return The text of the label attached to the control.
     * @throws GeneralLeanFtException
     */
    public String getAttachedText() throws GeneralLeanFtException;
}
