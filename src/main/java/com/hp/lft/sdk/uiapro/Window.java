/*
 * Declares the UIAPro Window type. It adds no methods to UiObjectBase and names WindowDescription
 * as its default description class.
 */
package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

@LeanFtType(TypeName = "Window")
@Technology(TechnologyName="UIAPro")
@DefaultDescriptionClass(Type = WindowDescription.class)
public interface Window extends UiObjectBase{
	
}
