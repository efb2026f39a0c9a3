package com.hp.lft.sdk.internal;

/**
 * Finds the constant of an enum from its native int value.
 */
public final class EnumValueProviderHelper {

	private EnumValueProviderHelper() {
	}

	/**
	 * Returns the constant whose value is the given int, or null when none has it.
	 */
	public static <E extends Enum<E> & EnumValueProvider<Integer>> E getTypeFromInt(int value, Class<E> enumType) {
		for (E constant : enumType.getEnumConstants()) {
			if (constant.getValue() == value) {
				return constant;
			}
		}
		return null;
	}
}
