/*
 * Pairs Forward and Backward with integer codes 0 and 1, which getValue exposes boxed.
 */
package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.internal.EnumValueProvider;

public enum Direction implements EnumValueProvider<Integer> {
    Forward(0),
    Backward(1);

    private final int value;

    private Direction(int value) {
        this.value = value;
    }

    @Override
    public Integer getValue() {
        return value;
    }
}
