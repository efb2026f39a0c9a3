package com.hp.lft.report.internal;

/**
 * Told by the report model of each node it closes, once the node's children are closed and its
 * status is final.
 */
public interface UnitNodeClosedEventListener {

    void onUnitNodeClosed(RunUnitNodeBase closedNode);
}
