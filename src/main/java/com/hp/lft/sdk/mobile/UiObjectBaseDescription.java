package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.DescriptionBase;

/**
 * The base of the descriptions of mobile controls; their builders extend the inherited Init. It
 * adds no typed property: any other property is set through insertValue.
 */
public class UiObjectBaseDescription extends DescriptionBase {

	public UiObjectBaseDescription() {
	}

	protected UiObjectBaseDescription(Init<?> init) {
		super(init);
	}
}
