/*
 * A structure node that keeps its children in order and places each new one at the deepest open
 * level that can take it.
 */
package com.hp.lft.report.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * A structure node: the run, a package, class, test, business component, Cucumber level or
 * context.
 */
public class RunUnitNodeImpl extends RunUnitNodeBaseImpl implements RunUnitNode, ReportStructureEventInfo {

    private final List<RunUnitNodeBase> children = new ArrayList<RunUnitNodeBase>();

    public RunUnitNodeImpl(ReportEventType reportEventType) {
        super(reportEventType);
    }

    @Override
    public synchronized RunUnitNodeBase addNode(RunUnitNodeBase child) {
        // Walks down the last children, e.g. under Run > Class (open) > Test (open), a Step lands
        // in Test, while a new Test without nesting stops at Class, as does anything after a Done
        // Test.
        RunUnitNode container = this;
        while (!container.getChildRunUnits().isEmpty()) {
            List<RunUnitNodeBase> containerChildren = container.getChildRunUnits();
            RunUnitNodeBase last = containerChildren.get(containerChildren.size() - 1);
            if (!(last instanceof RunUnitNode) || last.getState() == RunUnitNodeState.Done
                    || (last.getReportEventType() == child.getReportEventType() && !child.isNestingAllowed())) {
                break;
            }
            container = (RunUnitNode) last;
        }
        container.getChildRunUnits().add(child);
        child.setParent(container);
        return child;
    }

    @Override
    public List<RunUnitNodeBase> getChildRunUnits() {
        return children;
    }
}
