package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.CheckedState;
import com.hp.lft.sdk.internal.EnumValueProviderHelper;

/**
 * Reads a check box's numeric "value" as a CheckedState: "0" unchecked, "1" checked and "2"
 * indeterminate, the states that CheckBoxStateConvertor writes as OFF, ON and GRAYED.
 */
public class JavaCheckedStateConverter {

	//Server numeric strings to CheckedState
	public static CheckedState numericStringToCheckedState(String numericState) {
		// A non-integer string throws NumberFormatException, an unknown number
		// IllegalArgumentException.
		CheckedState state = EnumValueProviderHelper.getTypeFromInt(Integer.parseInt(numericState), CheckedState.class);
		if (state == null) {
			throw new IllegalArgumentException("failed to convert unrecognized checked state.");
		}
		return state;
	}
}
