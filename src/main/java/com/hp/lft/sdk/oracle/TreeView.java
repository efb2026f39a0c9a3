package com.hp.lft.sdk.oracle;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * An Oracle tree view.
 */
@LeanFtType(TypeName = "TreeView")
@Technology(TechnologyName = "Oracle")
@DefaultDescriptionClass(Type = TreeViewDescription.class)
public interface TreeView extends UiObjectBase, TestObject {

}
