/*
 * Declares text access for a control: reading the full text, visible text and selection, querying
 * the supported selection mode, and changing selection or scroll position; every method may throw
 * GeneralLeanFtException.
 */
package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.GeneralLeanFtException;

public interface TextPattern {

    String getText() throws GeneralLeanFtException;

    String getVisibleText() throws GeneralLeanFtException;

    String getSelection() throws GeneralLeanFtException;

    SupportedTextSelection getSupportedTextSelection() throws GeneralLeanFtException;

    void clearSelection() throws GeneralLeanFtException;

    /**
     * The scrollIntoView overloads grow by one argument each, adding in turn a TextUnit, a
     * Direction and an Alignment after the unit count.
     */
    void scrollIntoView(int numberOfTextUnits) throws GeneralLeanFtException;

    void scrollIntoView(int numberOfTextUnits, TextUnit textUnit) throws GeneralLeanFtException;

    void scrollIntoView(int numberOfTextUnits, TextUnit textUnit, Direction direction) throws GeneralLeanFtException;

    void scrollIntoView(int numberOfTextUnits, TextUnit textUnit, Direction direction, Alignment alignment) throws GeneralLeanFtException;

    /**
     * The one-argument form gives only a start index; the two-argument form also sets the end
     * index.
     */
    void select(int startIndex) throws GeneralLeanFtException;

    void select(int startIndex, int endIndex) throws GeneralLeanFtException;

    void selectAll() throws GeneralLeanFtException;
}
