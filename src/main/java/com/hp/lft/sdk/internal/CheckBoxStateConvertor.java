package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.CheckedState;

/**
 * Converts check-box states to and from the engine's "checked" strings: ON, OFF and GRAYED.
 * An unknown string gives null.
 */
public final class CheckBoxStateConvertor {

	private CheckBoxStateConvertor() {
	}

	public static String convertCheckedEnumToNativeConst(CheckedState state) {
		switch (state) {
			case CHECKED:
				return "ON";
			case UNCHECKED:
				return "OFF";
			default:
				return "GRAYED";
		}
	}

	public static CheckedState convertNativeConstToCheckedEnum(String nativeState) {
		if ("ON".equalsIgnoreCase(nativeState)) {
			return CheckedState.CHECKED;
		}
		if ("OFF".equalsIgnoreCase(nativeState)) {
			return CheckedState.UNCHECKED;
		}
		if ("GRAYED".equalsIgnoreCase(nativeState)) {
			return CheckedState.INDETERMINATE;
		}
		return null;
	}
}
