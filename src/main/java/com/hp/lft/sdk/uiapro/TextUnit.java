/*
 * Maps each text unit to the integer getValue() reports: Line is 0 and Page is 1.
 */
package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.internal.EnumValueProvider;

public enum TextUnit implements EnumValueProvider<Integer> {
    Line(0),
    Page(1);

    private final int _val;

    TextUnit(int i) {
        _val = i;
    }

    /**
     * Boxes the stored int to satisfy EnumValueProvider<Integer>.
     */
    public Integer getValue() {
        return _val;
    }
}
