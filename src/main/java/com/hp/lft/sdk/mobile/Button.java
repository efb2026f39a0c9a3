/*
 * Mobile button type that declares no members beyond UiObjectBase and TestObject; its annotations
 * bind it to ButtonDescription.
 */
package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

@LeanFtType(TypeName = "Button" )
@Technology(TechnologyName = "Mobile")
@DefaultDescriptionClass(Type = ButtonDescription.class )
public interface Button extends UiObjectBase, TestObject {

}
