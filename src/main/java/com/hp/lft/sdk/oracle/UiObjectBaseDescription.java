package com.hp.lft.sdk.oracle;

import com.hp.lft.sdk.DescriptionBase;

/**
 * Base of the Oracle descriptions; each description stores its own properties.
 */
public class UiObjectBaseDescription extends DescriptionBase {

	public UiObjectBaseDescription() {
	}

	protected UiObjectBaseDescription(Init<?> init) {
		super(init);
	}

	protected abstract static class Init<T extends Init<T>> extends DescriptionBase.Init<T> {
	}
}
