/*
 * Mobile label type that declares no members beyond UiObjectBase and TestObject; its annotations
 * bind it to LabelDescription.
 */
package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

@LeanFtType(TypeName = "Label" )
@Technology(TechnologyName = "Mobile")
@DefaultDescriptionClass(Type = LabelDescription.class )
public interface Label extends UiObjectBase, TestObject {

}
