/*
 * Maps the two alignments to integer codes, Top to 0 and Bottom to 1, which getValue returns boxed
 * as an Integer.
 */
package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.internal.EnumValueProvider;

/**
 * The possible alignments.
 */

public enum Alignment implements EnumValueProvider<Integer> {

/**
 * Top alignment.
 */
Top(0),
/**
 * Bottom alignment.
 */
Bottom(1);

	private final int value;

	private Alignment(int value) {
		this.value = value;
	}

	@Override
	public Integer getValue() {
		return value;
		}
	}
