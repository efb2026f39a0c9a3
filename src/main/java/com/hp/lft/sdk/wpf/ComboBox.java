package com.hp.lft.sdk.wpf;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.util.List;

/**
 * WPF combo box test object. An item is selected by its index or by its text.
 */
@LeanFtType(TypeName="ComboBox")
@Technology(TechnologyName="WPF")
@DefaultDescriptionClass(Type=ComboBoxDescription.class)
public interface ComboBox extends UiObjectBase, TestObject
{
    /**
     * @return The texts of all the items, read-only.
     * @throws GeneralLeanFtException
     */
    public List<String> getItems() throws GeneralLeanFtException;

    /**
     * @return The text of the selected item.
     * @throws GeneralLeanFtException
     */
    public String getSelectedItem() throws GeneralLeanFtException;

    /**
     * Selects the item at the index.
     *
     * @param index The item index.
     * @throws GeneralLeanFtException
     */
    public void select(int index) throws GeneralLeanFtException;

    /**
     * Selects the item with the text.
     *
     * @param item The item text.
     * @throws GeneralLeanFtException
     */
    public void select(String item) throws GeneralLeanFtException;

    /**
     * @return The parent text of the element.
     * @throws GeneralLeanFtException
     */
    public String getParentText() throws GeneralLeanFtException;

    /**
     * @return The name of the element.
     * @throws GeneralLeanFtException
     */
    public String getName() throws GeneralLeanFtException;

    /**
     * @return The help text of the element.
     * @throws GeneralLeanFtException
     */
    public String getHelpText() throws GeneralLeanFtException;
}
