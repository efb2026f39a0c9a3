package com.hp.lft.sdk.wpf;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * WPF list test object, bound to the type name "List", the WPF technology and ListDescription. The
 * interface name hides java.util.List inside this package, so getItems and getSelectedItems must
 * spell out java.util.List<String>. Most actions come in two forms, one taking item text and one
 * taking int indexes. With varargs, a call with no arguments passes an empty array. select sets
 * the selection and extendSelect adds to it. selectRange takes its first and last item either by
 * index or by text.
 */
@LeanFtType(TypeName="List")
@Technology(TechnologyName="WPF")
@DefaultDescriptionClass(Type=ListDescription.class)
public interface List extends UiObjectBase, TestObject
{
    /**
     * Return whether multiple selection on the element is possible.
     *
     * @return True if multiple selection is possible, False otherwise.
     * @throws GeneralLeanFtException
     */
    public boolean canSelectMultiple() throws GeneralLeanFtException;

    /**
     * Get the parent text of the current object.
     *
     * @return the parent text
     * @throws GeneralLeanFtException
     */
    public String getParentText() throws GeneralLeanFtException;

    /**
     * Gets the name of the current list item.
     *
     * @return the name of the list item.
     * @throws GeneralLeanFtException
     */
    public String getName() throws GeneralLeanFtException;

    /**
     * Returns a hint message associated with current object.
     *
     * @return the hint message.
     * @throws GeneralLeanFtException
     */
    public String getHelpText() throws GeneralLeanFtException;

    /**
     * Clears selections in the list for the given items.
     *
     * @param items set of items to deselect.
     * @throws GeneralLeanFtException
     */
    public void deselect(String... items) throws GeneralLeanFtException;

    /**
     * Clears selections in the list for the given items.
     *
     * @param indexes set of item indexes to deselect.
     * @throws GeneralLeanFtException
     */
    public void deselect(int... indexes) throws GeneralLeanFtException;

    /**
     * Sets a selection in the list.
     *
     * @param selectionSet the set the selection.
     * @throws GeneralLeanFtException
     */
    public void select(String... selectionSet) throws GeneralLeanFtException;

    /**
     * Sets an index selection in the list.
     *
     * @param indexes list of select indexes.
     * @throws GeneralLeanFtException
     */
    public void select(int... indexes) throws GeneralLeanFtException;

    /**
     * Adds new selections to the list.
     *
     * @param items array of items to add as selections.
     * @throws GeneralLeanFtException
     */
    public void extendSelect(String... items) throws GeneralLeanFtException;

    /**
     * Adds new selections to the list.
     *
     * @param indexes array of item indexes to add as selections.
     * @throws GeneralLeanFtException
     */
    public void extendSelect(int... indexes) throws GeneralLeanFtException;

    /**
     * Selects a range of items in the list.
     *
     * @param startIndex The index of starting item.
     * @param endIndex The index of last item.
     * @throws GeneralLeanFtException
     */
    public void selectRange(int startIndex, int endIndex) throws GeneralLeanFtException;

    /**
     * Selects a range of items in the list.
     *
     * @param rangeStartString The starting item.
     * @param rangeEndString The last item.
     * @throws GeneralLeanFtException
     */
    public void selectRange(String rangeStartString, String rangeEndString) throws GeneralLeanFtException;

    /**
     * Retrieves the list of items in this list.
     *
     * @return list containing all the items under this list.
     * @throws GeneralLeanFtException
     */
    public java.util.List<String> getItems() throws GeneralLeanFtException;

    /**
     * Retrieves all selections in the list.
     *
     * @return set of selected items.
     * @throws GeneralLeanFtException
     */
    public java.util.List<String> getSelectedItems() throws GeneralLeanFtException;
}
