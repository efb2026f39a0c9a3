/*
 * Test object for a semantic zoom control, created by passing the type name constant and its
 * Description to UIAProUiObjectBase.
 */
package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.uiapro.SemanticZoom;

class UIAProSemanticZoom extends UIAProUiObjectBase implements SemanticZoom
{
	static final String SemanticZoomTypeName = "UIAProSemanticZoom";

	UIAProSemanticZoom(Description identifier) throws GeneralLeanFtException
	{
		super(SemanticZoomTypeName, identifier);
	}
}
