/*
 * Test object for a slider, created by passing the type name constant and its Description to
 * UIAProUiObjectBase.
 */
package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.uiapro.Slider;

class UIAProSlider extends UIAProUiObjectBase implements Slider
{
	static final String SliderTypeName = "UIAProSlider";

	UIAProSlider(Description identifier) throws GeneralLeanFtException
	{
		super(SliderTypeName, identifier);
	}
}
