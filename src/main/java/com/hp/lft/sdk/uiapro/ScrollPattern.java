package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * View sizes and scroll positions are doubles read and written as percentages. The scroll method
 * takes one ScrollAmount per axis, while scrollHorizontal and scrollVertical each move a single
 * axis; setScrollPercent likewise sets both axes in one call where the single-axis setters set
 * one. ScrollAmount passes its fixed integer values 0 to 3. Every member, including plain getters,
 * can throw GeneralLeanFtException, so callers must handle it.
 */
public interface ScrollPattern {
    /** Returns a Boolean indicating whether the element can scroll horizontally.
     * @return
     * @throws GeneralLeanFtException */
    boolean canScrollHorizontally() throws GeneralLeanFtException;

    /** Returns a Boolean indicating whether the element can scroll vertically.
     * @return
     * @throws GeneralLeanFtException */
    boolean canScrollVertically() throws GeneralLeanFtException;

    /** Returns the percentage of the vertically scrollable area that is currently visible.
     * @return
     * @throws GeneralLeanFtException */
    double getVerticalViewSize() throws GeneralLeanFtException;

    /** Returns the percentage of the horizontally scrollable area that is currently visible.
    @return
    @throws GeneralLeanFtException */
    double getHorizontalViewSize() throws GeneralLeanFtException;

    /** Sets the vertical scroll bar percentage
     * @param percent
     * @throws GeneralLeanFtException
     */
    void setVerticalScrollPercent(double percent) throws GeneralLeanFtException;

    /** Gets the vertical scroll bar percentage
     * @return
     * @throws GeneralLeanFtException
     */
    double getVerticalScrollPercent() throws GeneralLeanFtException;

    /** Sets the horizontal scroll bar percentage
     * @param percent
     * @throws GeneralLeanFtException
     */
    void setHorizontalScrollPercent(double percent) throws GeneralLeanFtException;

    /** Gets the horizontal scroll bar percentage
     * @return
     * @throws GeneralLeanFtException
     */
    double getHorizontalScrollPercent() throws GeneralLeanFtException;

    /** Scrolls horizontally and vertically by the specified amounts.
     * @param horizontal - The amount to scroll horizontally
     * @param vertical - The amount of scroll vertically
     * @throws GeneralLeanFtException
     */
    void scroll(ScrollAmount horizontal, ScrollAmount vertical) throws GeneralLeanFtException;

    /** Scrolls horizontally by the specified amount.
     * @param horizontal - The amount to scroll horizontally
     * @throws GeneralLeanFtException
     */
    void scrollHorizontal(ScrollAmount horizontal) throws GeneralLeanFtException;

    /** Scrolls vertically by the specified amount.
     * @param vertical - The amount to scroll vertically
     * @throws GeneralLeanFtException
     */
    void scrollVertical(ScrollAmount vertical) throws GeneralLeanFtException;

    /** Sets the vertical/horizontal scroll bar percentage
     * @param horizontal
     * @param vertical
     * @throws GeneralLeanFtException
     */
    void setScrollPercent(double horizontal, double vertical) throws GeneralLeanFtException;
}
