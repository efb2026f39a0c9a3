/*
 * Names the four scroll steps, a small or large increment or decrement, and ties each one to a
 * fixed code from 0 to 3 that getValue() returns boxed as an Integer.
 */
package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.internal.EnumValueProvider;

public enum ScrollAmount implements EnumValueProvider<Integer> {
    SmallIncrement(0),
    LargeIncrement(1),
    SmallDecrement(2),
    LargeDecrement(3);

    private final int value;

    ScrollAmount(int value) {
        this.value = value;
    }

    @Override
    public Integer getValue() {
        return value;
    }
}
