package com.hp.lft.sdk.powerbuilder;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.UiObjectBase;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A PowerBuilder list box, whose items are ListItems.
 */
@LeanFtType(TypeName = "List")
@Technology(TechnologyName = "PowerBuilder")
public interface List extends ListBase<ListItem>, UiObjectBase, TestObject {

}
