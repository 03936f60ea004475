/*
 * Resolves a modifier-local value for an attached modifier node by searching upward. It first
 * scans earlier nodes in the same layout node's chain, then each ancestor layout node's chain from
 * its tail. It returns the value from the first consumer whose provider contains the key, or the
 * key's default factory result when none does. The attached state is checked before any traversal.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.Modifier;

public interface ModifierLocalConsumerNode extends NodeCallbackBase {
    /**
     * Nodes that keep this default provide nothing, so lookups pass over them.
     */
    default Reader2 getDefaultProvider() {
        return DefaultReaders.EMPTY;
    }

    default Object readModifierLocal() {
        // The local being looked up comes from a shared static slot, not from a parameter.
        Slot local = SharedUtils.jsonConfig;
        Modifier.Node self = (Modifier.Node) this;
        if (!self.getNode().isAttached()) {
            Preconditions2.failRequirement("ModifierLocal accessed from an unattached node");
        }
        if (!self.getNode().isAttached()) {
            Preconditions2.failCheck("visitAncestors called on an unattached node");
        }
        // Walk the ancestors for the nearest node that provides this local.
        Modifier.Node ancestor = self.getNode().parent;
        LayoutNode layoutNode = AbstractTokenBase.requireLayoutNode(this);
        while (layoutNode != null) {
            // The head's aggregate kind set is tested first, so a layout node whose chain reports
            // no 0x20 bit is skipped without walking its nodes.
            if ((layoutNode.nodes.head.aggregateChildKindSet & 0x20) != 0) {
                for (; ancestor != null; ancestor = ancestor.parent) {
                    if ((ancestor.kindSet & 0x20) != 0) {
                        Modifier.Node current = ancestor;
                        MutableVector stack = null;
                        while (current != null) {
                            if (current instanceof ModifierLocalConsumerNode) {
                                ModifierLocalConsumerNode consumer = (ModifierLocalConsumerNode) current;
                                if (consumer.getDefaultProvider().contains(local)) {
                                    return consumer.getDefaultProvider().get(local);
                                }
                            } else if ((current.kindSet & 0x20) != 0 && current instanceof DelegatingModifierNode) {
                                Modifier.Node delegate = ((DelegatingModifierNode) current).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x20) != 0) {
                                        // The first match replaces current; when a second match
                                        // appears, current and each later match are moved onto the
                                        // stack.
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableVector(new Modifier.Node[16], 0);
                                            }
                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                // Exactly one matching delegate: keep walking from it without
                                // popping the stack.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Once the current node is exhausted, resume from the next node saved
                            // on the stack.
                            current = AbstractTokenBase.pop(stack);
                        }
                    }
                }
            }
            layoutNode = layoutNode.getParent$ui_release();
            if (layoutNode != null) {
                NodeChainView chain = layoutNode.nodes;
                if (chain != null) {
                    // Moving to the parent layout node restarts the ancestor scan from the tail of
                    // its chain.
                    ancestor = chain.tail;
                    continue;
                }
            }
            ancestor = null;
        }
        // No provider matched anywhere up the tree, so the local's default factory supplies the
        // value.
        return local.getDefaultFactory().invoke();
    }
}
