package com.hp.lft.report.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.hp.lft.report.Status;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The tree rules the reporter rests on: where nodes nest, how statuses rise, and when a closed
 * node is announced.
 */
class ReportModelImplTest {
    private final ReportModelImpl model = new ReportModelImpl();

    private RunUnitNodeBase add(RunUnitNodeBase node, String name, String key, Status status) throws Exception {
        node.setName(name);
        node.setStatus(status);
        if (key != null) {
            node.getReportAdditionalData().put("key", key);
        }
        model.addRunUnitNode(node);
        return node;
    }

    private RunUnitNodeBase level(ReportEventType type, String name) throws Exception {
        RunUnitNodeImpl node = new RunUnitNodeImpl(type);
        node.setNestingAllowed(type == ReportEventType.Region);
        return add(node, name, name, Status.Passed);
    }

    /**
     * Levels nest in the open level above them, a level of the same type becomes a sibling unless
     * it may nest (regions), and events go to the innermost open level.
     */
    @Test
    void nodesNestInTheInnermostOpenLevel() throws Exception {
        RunUnitNodeBase pkg = level(ReportEventType.Package, "p");
        RunUnitNodeBase cls = level(ReportEventType.Class, "c");
        RunUnitNodeBase first = level(ReportEventType.Test, "t1");
        RunUnitNodeBase second = level(ReportEventType.Test, "t2");
        RunUnitNodeBase outer = level(ReportEventType.Region, "r1");
        RunUnitNodeBase inner = level(ReportEventType.Region, "r2");
        RunUnitNodeBase event = add(new RunUnitNodeCustom(), "e", null, Status.Passed);

        assertSame(pkg, cls.getParent());
        assertSame(cls, first.getParent());
        assertSame(cls, second.getParent());
        assertSame(second, outer.getParent());
        assertSame(outer, inner.getParent());
        assertSame(inner, event.getParent());
        assertSame(inner, model.getCurrentContext());

        model.closeCurrentRunUnitNode(ReportEventType.Region);
        assertSame(outer, add(new RunUnitNodeCustom(), "after", null, Status.Passed).getParent());
    }

    /**
     * A closed level takes the most severe status of its children over the one it is closed with;
     * the closed-node listeners see it with that final status and its children closed. A closed
     * root is reopened by the next node.
     */
    @Test
    void closedLevelTakesTheWorstChildStatusBeforeItIsAnnounced() throws Exception {
        List<String> closed = new ArrayList<>();
        model.addUnitNodeClosedEventListener(node -> closed.add(node.getName() + " " + node.getStatus() + " " + node.getState()));
        RunUnitNodeBase test = level(ReportEventType.Test, "t");
        add(new RunUnitNodeCustom(), "w", null, Status.Warning);
        level(ReportEventType.Region, "r");
        add(new RunUnitNodeCustom(), "f", null, Status.Failed);

        model.closeCurrentRunUnitNode(ReportEventType.Test, Status.Passed);

        assertEquals(List.of("w Warning Done", "f Failed Done", "r Failed Done", "t Failed Done"), closed);
        assertEquals(Status.Failed, test.getStatus());
        model.closeRootRunUnitNode();
        level(ReportEventType.Test, "next");
        assertEquals(RunUnitNodeState.InProgress, model.getRootNode().getState());
    }
}
