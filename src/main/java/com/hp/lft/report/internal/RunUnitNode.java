package com.hp.lft.report.internal;

import java.util.List;

/**
 * A structure node of the report, which holds other nodes.
 */
public interface RunUnitNode extends RunUnitNodeBase {

    /**
     * Adds child to the innermost open level under this node that may hold it: down the chain of
     * last children, through the open structure nodes, stopping before one of the child's own
     * type unless the child may nest in it.
     *
     * @return the added child, which becomes the current node.
     */
    RunUnitNodeBase addNode(RunUnitNodeBase child);

    List<RunUnitNodeBase> getChildRunUnits();
}
