/*
 * Traversal callback over inset provider nodes, with kind choosing the direction. Kind 0 copies
 * this node's consumed insets into each visited node's base insets and skips that node's subtree.
 * Any other kind copies the visited node's consumed insets into this node's base insets and
 * returns false.
 */
package unnamed;

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;

public final class NodeUpdateLambda implements SingleArgLambda {
    public final byte kind;
    public final ConsumedInsetsProviderNode node;

    public NodeUpdateLambda(ConsumedInsetsProviderNode node, byte kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke(Object input) {
        ValueSource traversed = (ValueSource) input;
        switch (this.kind) {
            case 0:
                traversed.getClass();
                ConsumedInsetsProviderNode foundNode = (ConsumedInsetsProviderNode) traversed;
                InsetsProvider consumed = this.node.consumedInsets;
                // Assigns and recomputes only when the value differs, so unchanged nodes do no
                // extra work.
                if (!ObjectChecks.areEqual(foundNode.baseInsets, consumed)) {
                    foundNode.baseInsets = consumed;
                    foundNode.updateConsumedInsets();
                }
                return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
            default:
                traversed.getClass();
                ConsumedInsetsProviderNode provider = (ConsumedInsetsProviderNode) traversed;
                this.node.baseInsets = provider.consumedInsets;
                return Boolean.FALSE;
        }
    }
}
