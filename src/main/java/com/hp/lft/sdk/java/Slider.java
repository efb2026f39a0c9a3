/*
 * Declares the operations of a Java slider or scroll bar test object: reading orientation,
 * position and its bounds, setting the position, stepping forward or back by lines, and telling
 * scroll bars apart. The annotations bind it to the type name Slider, the Java technology and
 * SliderDescription as its default description, and it also inherits the Java UiObjectBase and
 * TestObject contracts.
 */
package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A slider or a scroll bar in a Java application.
 */
@LeanFtType(TypeName = "Slider")
@Technology(TechnologyName = "Java")
@DefaultDescriptionClass(Type = SliderDescription.class)
public interface Slider extends UiObjectBase, TestObject {

    String getContainerAttachedText() throws GeneralLeanFtException;

    SliderOrientation getOrientation() throws GeneralLeanFtException;

    int getPosition() throws GeneralLeanFtException;

    void setPosition(int position) throws GeneralLeanFtException;

    int getMaxPosition() throws GeneralLeanFtException;

    int getMinPosition() throws GeneralLeanFtException;

    void nextLine(int lines) throws GeneralLeanFtException;

    void nextLine() throws GeneralLeanFtException;

    void previousLine(int lines) throws GeneralLeanFtException;

    void previousLine() throws GeneralLeanFtException;

    boolean isScrollBar() throws GeneralLeanFtException;
}
