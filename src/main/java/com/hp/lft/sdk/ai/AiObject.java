/*
 * Declares the actions supported by a test object of the AI technology on top of TestObject:
 * clicks, key entry, search, toggling, setting text, reading the value and hovering. Its
 * annotations bind it to the UiObject type name, the AI technology and AiObjectDescription as its
 * default description.
 */
package com.hp.lft.sdk.ai;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

@LeanFtType(TypeName = "UiObject")
@Technology(TechnologyName = "AI")
@DefaultDescriptionClass(Type = AiObjectDescription.class)
public interface AiObject extends TestObject
{
    void click() throws GeneralLeanFtException;

    void doubleClick() throws GeneralLeanFtException;

    void longClick() throws GeneralLeanFtException;

    void rightClick() throws GeneralLeanFtException;

    void sendKeys(String keys) throws GeneralLeanFtException;

    void search(String text) throws GeneralLeanFtException;

    void sendSecureKeys(String keys) throws GeneralLeanFtException;

    void setState(ToggleState state) throws GeneralLeanFtException;

    void setText(String text) throws GeneralLeanFtException;

    String getValue() throws GeneralLeanFtException;

    void hover() throws GeneralLeanFtException;

    void hover(int duration) throws GeneralLeanFtException;
}
