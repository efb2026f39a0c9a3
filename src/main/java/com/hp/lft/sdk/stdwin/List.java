package com.hp.lft.sdk.stdwin;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.UiObjectBase;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A standard Windows list box, whose items are ListItems.
 */
@LeanFtType(TypeName = "List")
@Technology(TechnologyName = "Standard Windows")
public interface List extends ListBase<ListItem>, UiObjectBase, TestObject {

}
