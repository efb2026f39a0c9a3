/*
 * Maps each text-selection mode to the integer getValue() reports: None is 0, Single is 1 and
 * Multiple is 2.
 */
package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.internal.EnumValueProvider;

public enum SupportedTextSelection implements EnumValueProvider<Integer> {
    None(0),
    Single(1),
    Multiple(2);

    private final int _val;

    SupportedTextSelection(int i) {
        _val = i;
    }

    /**
     * Boxes the stored int to satisfy EnumValueProvider<Integer>.
     */
    public Integer getValue() {
        return _val;
    }
}
