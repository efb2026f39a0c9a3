package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * Provides a Microsoft Active Accessibility implementation for interoperability with existing accessibility solutions.
 */
public interface LegacyIAccessiblePattern {
    /** Gets the Microsoft Active Accessibility child identifier.
     * @return An integer containing the child identifier.
     * @throws GeneralLeanFtException */
    int getChildId() throws GeneralLeanFtException;

    /** Gets the Microsoft Active Accessibility default action.
     * @return Returns the default action for an object.
     * @throws GeneralLeanFtException */
    String getDefaultOperation() throws GeneralLeanFtException;

    /** Gets the Microsoft Active Accessibility description.
     * @return Returns a description of an object's visual appearance to the user.
     * @throws GeneralLeanFtException */
    String getDescription() throws GeneralLeanFtException;

    /** Gets the Microsoft Active Accessibility help.
     * @return Returns a description of what an object does or how an object is used.
     * @throws GeneralLeanFtException */
    String getHelp() throws GeneralLeanFtException;

    /** Gets the Microsoft Active Accessibility keyboard shortcut.
     * @return Returns the keyboard shortcut for an object.
     * @throws GeneralLeanFtException */
    String getKeyboardShortcut() throws GeneralLeanFtException;

    /** Gets the Microsoft Active Accessibility name.
     * @return Returns the name of an object.
     * @throws GeneralLeanFtException */
    String getName() throws GeneralLeanFtException;

    /** Gets the Microsoft Active Accessibility role.
     * @return Returns the role of an object.
     * @throws GeneralLeanFtException */
    AccessibleRole getRole() throws GeneralLeanFtException;

    /** Gets the Microsoft Active Accessibility state.
     * @return Returns the state of an object.
     * @throws GeneralLeanFtException */
    AccessibleState getState() throws GeneralLeanFtException;

    /** Gets the Microsoft Active Accessibility Value.
     * @return Returns the value of an object.
     * @throws GeneralLeanFtException */
    String getValue() throws GeneralLeanFtException;

    /** Sets the value of the object
     * @param value
     * @throws GeneralLeanFtException */
    void setValue(String value) throws GeneralLeanFtException;

    /** This method retrieves the list of Selected Child Objects (if there are any)
     * @return Returns the child objects
     * @throws GeneralLeanFtException */
    java.util.List<Object> getSelectedChildren() throws GeneralLeanFtException;

    /** Performs the select functionality
     * @param selectionFlags indicates which select flag to set
     * @throws GeneralLeanFtException */
    void select(SelectOptions selectionFlags) throws GeneralLeanFtException;

    /** Sets secure text for the object
     * @param value
     * @throws GeneralLeanFtException */
    void setSecure(String value) throws GeneralLeanFtException;

    /** Performs the DefaultOperation functionality
     * @throws GeneralLeanFtException */
    void performDefaultOperation() throws GeneralLeanFtException;
}
