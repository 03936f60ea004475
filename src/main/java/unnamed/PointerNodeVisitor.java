/*
 * Visitor over modifier nodes whose kind set has bit 16, with two operations. visitChain walks a
 * node and its nested delegates depth-first and calls cancelPointerInput on each
 * PointerInputHandler it reaches. anyDescendant scans the nodes reachable from a layout node's
 * outer coordinator for a handler that shares input with siblings; on finding one, it sets the hit
 * result's depth to its last entry. shouldHitTest returns true for every node, and hitTestChild
 * passes its arguments unchanged to the layout node.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;

public final class PointerNodeVisitor implements NodeVisitor {

    @Override
    public final int getTypeMask() {
        // Bit 16 is also the mask used by every kind test in the walks below.
        return 16;
    }

    // Walks the node and its matching delegates, cancelling input on every pointer handler found.
    @Override
    public final boolean visitChain(Modifier.Node mod) {
        // The stack is allocated only when a delegating node has two or more matching delegates. A
        // single match is followed in place, with no allocation.
        MutableVector stack = null;
        Modifier.Node current = mod;
        while (current != null) {
            if (current instanceof PointerInputHandler) {
                ((PointerInputHandler) current).cancelPointerInput();
            } else if ((current.kindSet & 16) != 0 && current instanceof DelegatingModifierNode) {
                Modifier.Node delegate = ((DelegatingModifierNode) current).delegate;
                // Counts the delegates that have bit 16. The first match replaces current
                // directly. From the second match on, the pending current and each further match
                // are pushed for later.
                int matched = 0;
                while (delegate != null) {
                    if ((delegate.kindSet & 16) != 0) {
                        ++matched;
                        if (matched == 1) {
                            current = delegate;
                        } else {
                            if (stack == null) {
                                stack = new MutableVector(new Modifier.Node[16], 0);
                            }
                            // current is pushed once, at the second match, and then set to null so
                            // that later matches are pushed alone. For example, three matching
                            // delegates A, B and C leave A, B and C on the stack and current null.
                            if (current != null) {
                                stack.add(current);
                                current = null;
                            }
                            stack.add(delegate);
                        }
                    }
                    delegate = delegate.child;
                }
                // With exactly one match, current already holds that delegate and the loop
                // continues without popping. With no match or several, the next node comes from
                // the stack, and the walk ends when popOrNull returns null.
                if (matched == 1) continue;
            }
            current = AbstractTokenBase.popOrNull(stack);
        }
        return false;
    }

    @Override
    public final boolean shouldHitTest(LayoutNode node) {
        return true;
    }

    @Override
    public final void hitTestChild(LayoutNode node, long pp, HitResultList ht, int depth, boolean isIn) {
        // All arguments are passed unchanged to node.D.
        node.D(pp, ht, depth, isIn);
    }

    @Override
    public final boolean anyDescendant(HitResultList ht, LayoutNode node) {
        androidx.compose.ui.node.NodeCoordinator coordinator = node.getOuterCoordinator$ui();
        coordinator.getClass();
        // The starting node comes from coordinator.f1. The scan runs only when that node is
        // non-null and attached.
        Modifier.Node start = coordinator.f1(NodeKinds.of(16));
        if (start != null && start.isAttached()) {
            // A detached node reached from an attached start is reported through
            // Preconditions2.fail.
            if (!start.getNode().isAttached()) {
                Preconditions2.fail("visitLocalDescendants called on an unattached node");
            }
            Modifier.Node delegate = start.getNode();
            // When aggregateChildKindSet lacks bit 16, the chain is not walked at all.
            if ((delegate.aggregateChildKindSet & 16) != 0) {
                // Follows child links along the chain. For each node with bit 16, it runs the same
                // delegate descent used in visitChain.
                while (delegate != null) {
                    if ((delegate.kindSet & 16) != 0) {
                        Modifier.Node current = delegate;
                        MutableVector stack = null;
                        while (current != null) {
                            if (current instanceof PointerInputHandler) {
                                if (((PointerInputHandler) current).sharesInputWithSiblings()) {
                                    // Sets hitDepth to the index of the last entry; for example, 3
                                    // entries give 2. The search stops at the first handler that
                                    // shares input.
                                    ht.hitDepth = ht.entries.size - 1;
                                    return true;
                                }
                            } else if ((current.kindSet & 16) != 0 && current instanceof DelegatingModifierNode) {
                                Modifier.Node node2 = ((DelegatingModifierNode) current).delegate;
                                int matched = 0;
                                while (node2 != null) {
                                    if ((node2.kindSet & 16) != 0) {
                                        ++matched;
                                        if (matched == 1) {
                                            current = node2;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableVector(new Modifier.Node[16], 0);
                                            }
                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }
                                            stack.add(node2);
                                        }
                                    }
                                    node2 = node2.child;
                                }
                                if (matched == 1) continue;
                            }
                            current = AbstractTokenBase.popOrNull(stack);
                        }
                    }
                    delegate = delegate.child;
                }
            }
        }
        // Also reached when there is no attached start node or when no sharing handler is found.
        return false;
    }
}
