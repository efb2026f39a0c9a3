package com.hp.lft.sdk.oracle;

import com.hp.lft.sdk.Clickable;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.LocationInfoProvider;

/**
 * The UiObjectBase class represents a generic Oracle object.
 * 
 */
public interface UiObjectBase extends Clickable, LocationInfoProvider {
	
    /**
     * Returns the Oracle object type describing this object. 
     *
     * @return the object type
     * @throws GeneralLeanFtException the general lean ft exception
     */
	String getObjectType() throws GeneralLeanFtException;
	
    /**
     * Send the indicated keyboard key to this object.
     *
     * @param key the key to send
     * @throws GeneralLeanFtException the general lean ft exception
     */
	void sendKey(SoftKeys key) throws GeneralLeanFtException;
	
    /**
     * Select the indicated item from this object's popup menu.
     *
     * @param item item to select from the popup menu
     * @throws GeneralLeanFtException the general lean ft exception
     */
	void selectFromPopupMenu(String item) throws GeneralLeanFtException;
	
    /**
     * Select the indicated item from this object's popup menu.
     *
     * @param items item to select from the popup menu
     * @throws GeneralLeanFtException the general lean ft exception
     */
	public void selectFromPopupMenu(String... items) throws GeneralLeanFtException;

    /**
     * Returns whether this object is enabled.
     */
	boolean isEnabled() throws GeneralLeanFtException;

    /**
     * Returns this object's class path.
     */
	String getClassPath() throws GeneralLeanFtException;

    /**
     * Returns this object's description.
     */
	String getObjectDescription() throws GeneralLeanFtException;

    /**
     * Returns this object's developer name.
     */
	String getObjectName() throws GeneralLeanFtException;

    /**
     * Returns this object's tooltip text.
     */
	String getTooltipText() throws GeneralLeanFtException;
}
