package com.hp.lft.sdk.wpf;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * An item of a WPF menu, addressed by its path. Each read asks the menu about the item.
 */
public interface MenuItem
{
    /**
     * @return The item path.
     */
    public String getPath();

    /**
     * @return True if the item is checked.
     * @throws GeneralLeanFtException
     */
    public boolean isChecked() throws GeneralLeanFtException;

    /**
     * @return True if the item is enabled.
     * @throws GeneralLeanFtException
     */
    public boolean isEnabled() throws GeneralLeanFtException;

    /**
     * @return True if the item exists in the menu.
     * @throws GeneralLeanFtException
     */
    public boolean exists() throws GeneralLeanFtException;

    /**
     * @return True if the item opens a sub-menu.
     * @throws GeneralLeanFtException
     */
    public boolean hasSubMenu() throws GeneralLeanFtException;

    /**
     * @return The index of the item in its menu.
     * @throws GeneralLeanFtException
     */
    public int getIndex() throws GeneralLeanFtException;

    /**
     * @return The label of the item.
     * @throws GeneralLeanFtException
     */
    public String getLabel() throws GeneralLeanFtException;

    /**
     * @return The number of items in the item's sub-menu.
     * @throws GeneralLeanFtException
     */
    public int getSubMenuCount() throws GeneralLeanFtException;
}
