/*
 * Lists the selection flags, and each constant holds a distinct single bit from 0x1 to 0x10.
 */
package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.internal.EnumValueProvider;

public enum SelectOptions implements EnumValueProvider<Integer> {
    TakeFocus(0x1),
    TakeSelection(0x2),
    ExtendSelection(0x4),
    AddSelection(0x8),
    RemoveSelection(0x10);

    private final int value;

    SelectOptions(int value) {
        this.value = value;
    }

    /**
     * getValue() boxes the stored int, so TakeFocus gives 1 and RemoveSelection gives 16.
     */
    @Override
    public Integer getValue() {
        return value;
    }
}
