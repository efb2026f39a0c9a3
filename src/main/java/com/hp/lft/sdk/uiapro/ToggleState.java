package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.internal.EnumValueProvider;

/**
 * Maps each toggle state to the integer getValue() reports: Off is 0, On is 1 and Indeterminate is
 * 2.
 */
public enum ToggleState implements EnumValueProvider<Integer> {
    Off(0),
    On(1),
    Indeterminate(2);

    private final int _val;

    ToggleState(int i) {
        _val = i;
    }

    /**
     * Boxes the stored int to meet EnumValueProvider<Integer>.
     */
    public Integer getValue() {
        return _val;
    }
}
