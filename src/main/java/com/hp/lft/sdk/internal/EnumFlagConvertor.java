package com.hp.lft.sdk.internal;

import java.util.EnumSet;

/**
 * Packs a set of enum flags into a long: each constant adds its native value when it has a
 * numeric one (EnumValueProvider), else the bit of its ordinal.
 */
public final class EnumFlagConvertor {

	private EnumFlagConvertor() {
	}

	public static long longFromEnumSet(EnumSet<?> set) {
		long flags = 0;
		for (Enum<?> constant : set) {
			if (constant instanceof EnumValueProvider && ((EnumValueProvider<?>) constant).getValue() instanceof Number) {
				flags |= ((Number) ((EnumValueProvider<?>) constant).getValue()).longValue();
			} else {
				flags |= 1L << constant.ordinal();
			}
		}
		return flags;
	}
}
