package com.hp.lft.sdk.wpf;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * WPF menu test object. Items are addressed by path: the item texts (or "#index") from the top
 * level down, joined with ";", as buildMenuPath makes it.
 */
@LeanFtType(TypeName="Menu")
@Technology(TechnologyName="WPF")
@DefaultDescriptionClass(Type=MenuDescription.class)
public interface Menu extends UiObjectBase, TestObject
{
    /**
     * Builds an item path from its parts: item texts, or int indexes.
     *
     * @param menuPathParts The parts, from the top level down.
     * @return The item path.
     */
    public String buildMenuPath(Object... menuPathParts);

    /**
     * Selects the item.
     *
     * @param item The item.
     * @throws GeneralLeanFtException
     */
    public void select(MenuItem item) throws GeneralLeanFtException;

    /**
     * Selects the item at the path.
     *
     * @param itemPath The item path.
     * @throws GeneralLeanFtException
     */
    public void select(String itemPath) throws GeneralLeanFtException;

    /**
     * Returns a handle to the item at the path; the path is not checked here.
     *
     * @param itemPath The item path.
     * @return The item.
     * @throws GeneralLeanFtException
     */
    public MenuItem getItem(String itemPath) throws GeneralLeanFtException;
}
