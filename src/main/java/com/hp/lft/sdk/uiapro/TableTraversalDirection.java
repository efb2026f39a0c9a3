/*
 * Maps each table traversal direction to the integer getValue() reports: RowByRow is 0,
 * ColumnByColumn is 1 and Indeterminate is 2.
 */
package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.internal.EnumValueProvider;

public enum TableTraversalDirection implements EnumValueProvider<Integer> {
    RowByRow(0),
    ColumnByColumn(1),
    Indeterminate(2);

    private final int _val;

    TableTraversalDirection(int i) {
        _val = i;
    }

    /**
     * Boxes the stored int to meet EnumValueProvider<Integer>.
     */
    public Integer getValue() {
        return _val;
    }
}
