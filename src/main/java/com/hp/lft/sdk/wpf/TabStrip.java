package com.hp.lft.sdk.wpf;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.util.List;

/**
 * WPF tab strip test object. A tab is selected by its index or by its caption.
 */
@LeanFtType(TypeName="TabStrip")
@Technology(TechnologyName="WPF")
@DefaultDescriptionClass(Type=TabStripDescription.class)
public interface TabStrip extends UiObjectBase, TestObject
{
    /**
     * @return The captions of all the tabs, read-only.
     * @throws GeneralLeanFtException
     */
    public List<String> getTabs() throws GeneralLeanFtException;

    /**
     * @return The caption of the selected tab.
     * @throws GeneralLeanFtException
     */
    public String getSelectedTab() throws GeneralLeanFtException;

    /**
     * Selects the tab at the index.
     *
     * @param index The tab index, 0 or more.
     * @throws GeneralLeanFtException
     */
    public void select(int index) throws GeneralLeanFtException;

    /**
     * Selects the tab with the caption.
     *
     * @param item The tab caption.
     * @throws GeneralLeanFtException
     */
    public void select(String item) throws GeneralLeanFtException;

    /**
     * @return The name of the element.
     * @throws GeneralLeanFtException
     */
    public String getName() throws GeneralLeanFtException;
}
