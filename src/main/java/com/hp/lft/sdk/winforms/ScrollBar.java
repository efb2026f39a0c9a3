package com.hp.lft.sdk.winforms;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.UiObjectBase;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * WinForms scroll bar test object. The line and page moves take a count of 1 or more; the forms
 * without a count move by one.
 */
@LeanFtType(TypeName="ScrollBar")
@Technology(TechnologyName="WinForms")
@DefaultDescriptionClass(Type=ScrollBarDescription.class)
public interface ScrollBar extends UiObjectBase, TestObject
{
    public int getPosition() throws GeneralLeanFtException;

    public void setPosition(int position) throws GeneralLeanFtException;

    public void nextLine(int numberOfLines) throws GeneralLeanFtException;

    public void nextLine() throws GeneralLeanFtException;

    public void nextPage(int numberOfPages) throws GeneralLeanFtException;

    public void nextPage() throws GeneralLeanFtException;

    public void previousLine(int numberOfLines) throws GeneralLeanFtException;

    public void previousLine() throws GeneralLeanFtException;

    public void previousPage(int numberOfPages) throws GeneralLeanFtException;

    public void previousPage() throws GeneralLeanFtException;

    /**
     * @return The text the form's error provider shows for the control.
     * @throws GeneralLeanFtException
     */
    public String getErrorText() throws GeneralLeanFtException;
}
