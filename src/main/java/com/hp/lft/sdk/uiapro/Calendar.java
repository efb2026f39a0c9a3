package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * Represents an Calendar object in the application.<br>
 */
@LeanFtType(TypeName = "Calendar")
@Technology(TechnologyName = "UIAPro")
@DefaultDescriptionClass(Type = CalendarDescription.class)
public interface Calendar extends UiObjectBase, TestObject {

}
