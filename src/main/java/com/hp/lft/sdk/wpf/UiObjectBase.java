package com.hp.lft.sdk.wpf;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.SupportsNativeObject;

/**
 * The members shared by every WPF test object: identification and text properties, raw property
 * reads, scrolling into view and the context menu, on top of the common UI-object operations.
 */
public interface UiObjectBase extends com.hp.lft.sdk.UiObjectBase, SupportsNativeObject
{
    /**
     * @return True if the object can receive the focus, False otherwise.
     * @throws GeneralLeanFtException
     */
    public boolean canFocus() throws GeneralLeanFtException;

    /**
     * @return The name the developer gave the object.
     * @throws GeneralLeanFtException
     */
    public String getObjectName() throws GeneralLeanFtException;

    /**
     * @return The names of the object and of its parents, from the top.
     * @throws GeneralLeanFtException
     */
    public String getFullNamePath() throws GeneralLeanFtException;

    /**
     * @return The full WPF type name of the object.
     * @throws GeneralLeanFtException
     */
    public String getFullType() throws GeneralLeanFtException;

    /**
     * @return The text of the label attached to the object.
     * @throws GeneralLeanFtException
     */
    public String getAttachedText() throws GeneralLeanFtException;

    /**
     * @return The text of the object.
     * @throws GeneralLeanFtException
     */
    public String getText() throws GeneralLeanFtException;

    /**
     * Reads any property of the object.
     *
     * @param propname The property name.
     * @param returnType The type the value is returned as.
     * @return The property value.
     * @throws GeneralLeanFtException
     */
    public <TValue> TValue getObjectProperty(String propname, Class<TValue> returnType) throws GeneralLeanFtException;

    /**
     * Scrolls the object into view.
     *
     * @throws GeneralLeanFtException
     */
    public void makeVisible() throws GeneralLeanFtException;

    /**
     * Opens the context menu of the object.
     *
     * @throws GeneralLeanFtException
     */
    public void showContextMenu() throws GeneralLeanFtException;
}
