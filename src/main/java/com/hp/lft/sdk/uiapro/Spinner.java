/*
 * Declares the UIAPro Spinner test-object type with no members of its own; its annotations give
 * the type name, the technology and SpinnerDescription as default description.
 */
package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

@LeanFtType(TypeName = "Spinner")
@Technology(TechnologyName = "UIAPro")
@DefaultDescriptionClass(Type = SpinnerDescription.class)
public interface Spinner extends UiObjectBase, TestObject {
	
}
