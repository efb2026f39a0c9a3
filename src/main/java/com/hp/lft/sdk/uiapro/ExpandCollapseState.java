package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.internal.EnumValueProvider;

/**
 * Indicates the current expansion state of an element, if it expands or
 * collapses.
 */
public enum ExpandCollapseState implements EnumValueProvider<Integer> {
    /**
     * The element is collapsed.
     */
    Collapsed(0),
    /**
     * The element is expanded.
     */
    Expanded(1),
    /**
     * The element is partially expanded.
     */
    PartiallyExpanded(2),
    /**
     * The element does not expand or collapse.
     */
    LeafNode(3);

    private final int value;

    private ExpandCollapseState(int value) {
        this.value = value;
    }

    /**
     * Returns the numeric code, which follows declaration order: Collapsed 0, Expanded 1,
     * PartiallyExpanded 2, LeafNode 3.
     */
    @Override
    public Integer getValue() {
        return value;
    }
}
